/*
 * Checks CurrencyFormatter's output: the symbol, a space, then the amount grouped with two
 * decimals, or rounded to a whole number when the first argument is true (1234.5 becomes 1,235 and
 * 12.4 becomes 12).
 */
package com.telteren.core.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CurrencyFormatterTest {
    private Locale locale;

    @Before
    public void english() {
        locale = Locale.getDefault();
        // Separators follow the default locale, so US is pinned here and restored after each test.
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
    }

    @Test
    public void twoDecimalsWithGroupingUnlessFaresAreRounded() {
        assertEquals("$ 1,234.50", CurrencyFormatter.format(false, 1234.5, "$"));
        assertEquals("$ 1,235", CurrencyFormatter.format(true, 1234.5, "$"));
        assertEquals("RM 12", CurrencyFormatter.formatFare(true, 12.4, "RM"));
        assertEquals("$ 0.00", CurrencyFormatter.formatAmount(false, 0, "$"));
    }
}
