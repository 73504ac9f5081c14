/*
 * Builds money strings: the symbol, one space, then the amount with locale grouping, either
 * rounded to a whole number or with two decimals. formatCurrency, formatAmount and formatFare all
 * call format with the same arguments.
 */
package com.telteren.core.utils;

import java.util.Locale;

/**
 * Amounts with the company currency symbol in front, e.g. "$ 1,234.50", or "$ 1,235" when the
 * company rounds fares.
 */
public class CurrencyFormatter {

    public static String format(boolean rounded, double amount, String symbol) {
        if (rounded)
            return symbol + " " + String.format(Locale.getDefault(), "%,d", Math.round(amount));
        // Grouping and decimal marks follow the default locale, so 1234.5 shows as "1.234,50"
        // under a German locale.
        return symbol + " " + String.format(Locale.getDefault(), "%,.2f", amount);
    }

    public static String formatCurrency(boolean rounded, double amount, String symbol) {
        return format(rounded, amount, symbol);
    }

    public static String formatAmount(boolean rounded, double amount, String symbol) {
        return format(rounded, amount, symbol);
    }

    public static String formatFare(boolean rounded, double amount, String symbol) {
        return format(rounded, amount, symbol);
    }
}
