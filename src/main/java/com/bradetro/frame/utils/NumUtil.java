/*
 * Four static helpers that each turn a float into text with at most two decimals, each by a
 * different route, so the output differs slightly between them.
 */
package com.bradetro.frame.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumUtil {

    public static String dot(float fs){
        // The rounded value goes back through a float, so trailing zeros are dropped: 1.5f gives
        // "1.5", not "1.50".
        float f = new BigDecimal(fs).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return String.valueOf(f);
    }

    public static String dot2(float fs){
        // The "#.00" pattern always keeps two decimals but drops the leading zero, so 0.5f formats
        // as ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(fs);
    }

    public static String dot3(float fs){
        // Uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f", fs);
    }

    public static String dot4(float fs){
        // Uses locale grouping and trims trailing zeros, so 1234.5f gives "1,234.5" in an English
        // locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setRoundingMode(RoundingMode.HALF_UP);
        nf.setMaximumFractionDigits(2);
        return nf.format(fs);
    }

}
