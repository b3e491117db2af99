// Part of the stand-in for the SVS Pay app's server (stubs/, see StubServer.java); not the real server.
package stub;

import java.time.LocalDate;

/** Date and number parsing for the values the app sends (report dates come as yyyy/M/d). */
final class Dates {
    private Dates() { }

    /** Parses yyyy/M/d, yyyy-M-d, d/M/yyyy or d-M-yyyy; null when blank or not a date. */
    static LocalDate parse(String s) {
        if (s == null || s.isBlank()) return null;
        String[] f = s.trim().split("[/\\-.]");
        if (f.length != 3) return null;
        try {
            if (f[0].length() == 4) return LocalDate.of(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]));
            return LocalDate.of(Integer.parseInt(f[2]), Integer.parseInt(f[1]), Integer.parseInt(f[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when {@code day} lies within the (inclusive, optional) from/to dates. */
    static boolean within(LocalDate day, String from, String to) {
        LocalDate f = parse(from), t = parse(to);
        return (f == null || !day.isBefore(f)) && (t == null || !day.isAfter(t));
    }

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A positive amount, or -1 when the text is not one. */
    static double amount(String s) {
        try {
            double v = Double.parseDouble(s.trim());
            return v > 0 && !Double.isInfinite(v) ? Store.r2(v) : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
