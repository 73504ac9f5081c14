package app.places.json;

import c.d.c.a.c_2;

/**
 * Holds main_text from an autocomplete result's structured_formatting block.
 */
public class AutocompleteResult
{
        @c_2("structured_formatting")
        private StructuredFormatting structuredFormatting;

        /**
         * This is an inner class rather than a static one, so each instance belongs to an outer
         * AutocompleteResult.
         */
        public class StructuredFormatting
        {
            public String getMainText()
            {
                return mainText;
            }

            @c_2("main_text")
            private String mainText;
        }

        public StructuredFormatting getStructuredFormatting()
        {
            return structuredFormatting;
        }

}
