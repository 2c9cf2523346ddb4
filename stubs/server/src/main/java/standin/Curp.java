package standin;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.List;
import java.util.regex.Pattern;

/** The Mexican CURP: its form, its check digit, and what it tells of the person. */
final class Curp {
    private static final Pattern FORM =
            Pattern.compile("[A-Z][AEIOUX][A-Z]{2}\\d{6}[HM][A-Z]{2}[B-DF-HJ-NP-TV-Z]{3}[A-Z\\d]\\d");
    private static final String DIGITS = "0123456789ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";
    /** State codes in the order of catalogs/state.json (id = index + 1). */
    private static final List<String> STATES = List.of("AS", "BC", "BS", "CC", "CL", "CM", "CS", "CH", "DF",
            "DG", "GT", "GR", "HG", "JC", "MC", "MN", "MS", "NT", "NL", "OC", "PL", "QT", "QR", "SP", "SL", "SR",
            "TC", "TS", "TL", "VZ", "YN", "ZS", "NE");

    private Curp() {}

    /** The reason a CURP is not valid, or null when its form, date, state and check digit hold. */
    static String problem(String curp) {
        if (curp == null || !FORM.matcher(curp).matches()) return "La CURP no tiene el formato correcto";
        if (!STATES.contains(curp.substring(11, 13))) return "La CURP no tiene una entidad válida";
        try {
            birthdate(curp);
        } catch (DateTimeException e) {
            return "La CURP no tiene una fecha de nacimiento válida";
        }
        if (checkDigit(curp.substring(0, 17)) != curp.charAt(17) - '0') return "El dígito verificador de la CURP no es válido";
        return null;
    }

    static int checkDigit(String first17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += DIGITS.indexOf(first17.charAt(i)) * (18 - i);
        return (10 - sum % 10) % 10;
    }

    /** The birth date: a digit in position 17 means the 1900s, a letter the 2000s. */
    static LocalDate birthdate(String curp) {
        int yy = Integer.parseInt(curp.substring(4, 6));
        int century = Character.isDigit(curp.charAt(16)) ? 1900 : 2000;
        return LocalDate.of(century + yy, Integer.parseInt(curp.substring(6, 8)), Integer.parseInt(curp.substring(8, 10)));
    }

    /** catalogs/gender.json id: H 1, M 2. */
    static int idGender(String curp) {
        return curp.charAt(10) == 'H' ? 1 : 2;
    }

    /** catalogs/state.json id of the state of birth. */
    static int idState(String curp) {
        return STATES.indexOf(curp.substring(11, 13)) + 1;
    }
}
