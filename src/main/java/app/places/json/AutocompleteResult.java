/*
 * Gson model for one autocomplete prediction that maps only structured_formatting.main_text,
 * reached through getStructuredFormatting().getMainText(). Other JSON keys are ignored during
 * parsing, and either getter returns null when its key is absent.
 */
package app.places.json;

import com.google.gson.annotations.SerializedName;

public class AutocompleteResult
{
        @SerializedName("structured_formatting")
        private StructuredFormatting structuredFormatting;

        public class StructuredFormatting
        {
            public String getMainText()
            {
                return mainText;
            }

            @SerializedName("main_text")
            private String mainText;
        }

        public StructuredFormatting getStructuredFormatting()
        {
            return structuredFormatting;
        }

}
