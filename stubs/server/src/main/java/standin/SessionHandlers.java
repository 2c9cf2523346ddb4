package standin;

import java.util.ArrayList;
import java.util.List;

/** Session and password endpoints: authentication, logout, register, change-password, restore-password(-pin). */
final class SessionHandlers {
    private SessionHandlers() {}

    static void register(Router r) {
        r.open("POST", "authentication", SessionHandlers::authentication)
         .get("logout", SessionHandlers::logout)
         .post("register", SessionHandlers::registerDevice)
         .post("change-password", SessionHandlers::changePassword)
         .open("POST", "restore-password-pin", SessionHandlers::restorePasswordPin)
         .open("POST", "restore-password", SessionHandlers::restorePassword);
    }

    static Object authentication(Req q) {
        q.require("username", "password");
        Store.User u = q.store.userByEmail(q.str("username"));
        if (u == null || !q.store.checkPassword(u, q.str("password")))
            throw ApiError.bad("Usuario o contraseña incorrectos", "Verifica tu correo electrónico y tu contraseña");
        return Reply.ok("Bienvenido, " + u.name, q.store.issueToken(u));
    }

    static Object logout(Req q) {
        q.store.dropToken(q.token);
        return "Sesión cerrada correctamente";
    }

    static Object registerDevice(Req q) {
        q.require("googleToken");
        q.user.pushToken = q.str("googleToken");
        return "Dispositivo registrado correctamente";
    }

    static Object changePassword(Req q) {
        q.require("currentPassword", "newPassword", "confirmPassword");
        if (!q.store.checkPassword(q.user, q.str("currentPassword")))
            throw ApiError.bad("No fue posible cambiar la contraseña", "La contraseña actual es incorrecta");
        checkNewPassword(q.str("newPassword"), q.str("confirmPassword"));
        q.store.setPassword(q.user, q.str("newPassword"));
        return "Contraseña actualizada correctamente";
    }

    /** The app sends either an e-mail or a cell-phone number in the "email" key. */
    static Object restorePasswordPin(Req q) {
        q.require("email");
        String given = q.str("email").trim();
        Store.User u = q.store.findUser(given);
        if (u == null)
            throw ApiError.bad("No encontramos una cuenta con esos datos", "Verifica el correo electrónico o número celular");
        String pin = q.store.issuePin(u);
        String text = "Tu PIN para restablecer tu contraseña es " + pin + ". Vence en "
                + Store.PIN_TTL.toMinutes() + " minutos.";
        // Nothing is delivered by this stub: Store.send only adds the message to the store's
        // outbox and prints it, unlike the real service, which sends the PIN by e-mail or SMS.
        if (given.contains("@")) {
            q.store.send("EMAIL", u.email, text);
            return "Te enviamos un PIN al correo " + maskEmail(u.email);
        }
        q.store.send("SMS", u.phone, text);
        return "Te enviamos un PIN por SMS al número " + maskPhone(u.phone);
    }

    static Object restorePassword(Req q) {
        q.require("pin", "newPassword", "confirmPassword");
        Store.User u = q.store.pinOwner(q.str("pin"));
        if (u == null) throw ApiError.bad("PIN inválido", "El PIN no existe, ya se usó o ha expirado");
        checkNewPassword(q.str("newPassword"), q.str("confirmPassword"));
        q.store.setPassword(u, q.str("newPassword"));
        q.store.consumePin(q.str("pin"));
        return "Contraseña restablecida correctamente";
    }

    /** 8 to 16 characters with an upper-case letter, a lower-case letter and a digit; must equal the confirmation. */
    static void checkNewPassword(String pw, String confirm) {
        List<String> errors = new ArrayList<>();
        if (!pw.equals(confirm)) errors.add("Las contraseñas no coinciden");
        if (pw.length() < 8 || pw.length() > 16) errors.add("La contraseña debe tener entre 8 y 16 caracteres");
        if (pw.chars().noneMatch(Character::isUpperCase)) errors.add("La contraseña debe incluir al menos una letra mayúscula");
        if (pw.chars().noneMatch(Character::isLowerCase)) errors.add("La contraseña debe incluir al menos una letra minúscula");
        if (pw.chars().noneMatch(Character::isDigit)) errors.add("La contraseña debe incluir al menos un número");
        if (!errors.isEmpty()) throw ApiError.bad("La contraseña no cumple con los requisitos", errors);
    }

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        String local = email.substring(0, at);
        int keep = Math.min(2, local.length());
        return local.substring(0, keep) + "*".repeat(local.length() - keep) + email.substring(at);
    }

    static String maskPhone(String phone) {
        String d = phone.replaceAll("\\D", "");
        int keep = Math.min(4, d.length());
        return "*".repeat(d.length() - keep) + d.substring(d.length() - keep);
    }
}
