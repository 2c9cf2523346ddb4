package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All in-memory state of the stand-in, seeded from the data files in /standin/.
 * Public methods are synchronized; the server also runs each handler while holding this store's lock,
 * so a handler may call several methods as one step.
 */
public final class Store {
    public static final Duration PIN_TTL = Duration.ofMinutes(10);

    /** A seeded advisor. The password is kept only as a salted SHA-256. */
    public static final class User {
        public final int id;
        public final String name, middleName, lastName, secondLastName, email, phone;
        public String photo;
        public String pushToken;
        private byte[] salt;
        private String hash;

        User(int id, String name, String middleName, String lastName, String secondLastName, String email, String phone) {
            this.id = id;
            this.name = name;
            this.middleName = middleName;
            this.lastName = lastName;
            this.secondLastName = secondLastName;
            this.email = email;
            this.phone = phone;
        }

        public String fullName() {
            StringBuilder sb = new StringBuilder();
            for (String s : new String[] {name, middleName, lastName, secondLastName})
                if (s != null && !s.isBlank()) sb.append(sb.length() > 0 ? " " : "").append(s);
            return sb.toString();
        }
    }

    /** Something "sent" by SMS or e-mail. */
    public record Message(String channel, String recipient, String text, Instant sentAt) {}

    private record Pin(String pin, User user, Instant expires) {}

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Pin> pins = new HashMap<>();
    private final Map<Integer, String> lastPins = new HashMap<>();
    private final List<Message> outbox = new ArrayList<>();
    private final Map<String, Object> dataFiles = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<String, Map<Integer, Map<String, Object>>> tables = new HashMap<>();
    private Clock clock = Clock.systemUTC();

    public Store() {
        for (Object o : (List<?>) Json.resource("users.json")) {
            Map<?, ?> m = (Map<?, ?>) o;
            int id = ((Number) m.get("id")).intValue();
            User u = new User(id, s(m, "name"), s(m, "middleName"), s(m, "lastName"), s(m, "secondLastName"),
                    s(m, "email"), s(m, "phone"));
            u.photo = s(m, "photo");
            setPassword(u, s(m, "password"));
            users.put(id, u);
        }
        for (Object o : (List<?>) Json.resource("applications.json")) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> m.put((String) k, v));
            addApplication(users.get((Integer) m.remove("_idUser")), m);
        }
    }

    // ---- users and passwords

    public synchronized List<User> users() {
        return List.copyOf(users.values());
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** By e-mail, or by phone number (digits only compared; a longer number such as +52... matches by its ending). */
    public synchronized User findUser(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isBlank()) return null;
        if (emailOrPhone.contains("@")) return userByEmail(emailOrPhone);
        String digits = emailOrPhone.replaceAll("\\D", "");
        if (digits.isEmpty()) return null;
        for (User u : users.values()) {
            String p = u.phone == null ? "" : u.phone.replaceAll("\\D", "");
            if (!p.isEmpty() && (p.equals(digits) || (digits.length() > p.length() && digits.endsWith(p)))) return u;
        }
        return null;
    }

    public synchronized boolean checkPassword(User u, String password) {
        return password != null && hash(u.salt, password).equals(u.hash);
    }

    public synchronized void setPassword(User u, String password) {
        u.salt = new byte[16];
        random.nextBytes(u.salt);
        u.hash = hash(u.salt, password);
    }

    // ---- session tokens

    public synchronized String issueToken(User u) {
        String t = randomHex(24);
        tokens.put(t, u);
        return t;
    }

    public synchronized User userForToken(String token) {
        return token == null ? null : tokens.get(token.trim());
    }

    public synchronized void dropToken(String token) {
        if (token != null) tokens.remove(token.trim());
    }

    // ---- password-restore PINs

    /** A fresh 6-digit PIN for u, valid for PIN_TTL; the user's earlier PINs stop working. */
    public synchronized String issuePin(User u) {
        pins.values().removeIf(p -> p.user == u || p.expires.isBefore(now()));
        String pin;
        do pin = String.format("%06d", random.nextInt(1_000_000)); while (pins.containsKey(pin));
        pins.put(pin, new Pin(pin, u, now().plus(PIN_TTL)));
        lastPins.put(u.id, pin);
        return pin;
    }

    /** Owner of a live (issued, unused, unexpired) PIN, or null. */
    public synchronized User pinOwner(String pin) {
        Pin p = pin == null ? null : pins.get(pin.trim());
        if (p == null) return null;
        if (!now().isBefore(p.expires)) {
            pins.remove(p.pin);
            return null;
        }
        return p.user;
    }

    public synchronized void consumePin(String pin) {
        if (pin != null) pins.remove(pin.trim());
    }

    /** The last PIN sent to the user with this e-mail or phone (even if used or expired since), or null. */
    public synchronized String lastPinFor(String emailOrPhone) {
        User u = findUser(emailOrPhone);
        return u == null ? null : lastPins.get(u.id);
    }

    // ---- outbox (stands in for SMS / e-mail delivery)

    public synchronized void send(String channel, String recipient, String text) {
        outbox.add(new Message(channel, recipient, text, now()));
        System.out.println("[standin] " + channel + " a " + recipient + ": " + text);
    }

    public synchronized List<Message> outbox() {
        return List.copyOf(outbox);
    }

    // ---- applications and the rows of each domain

    /**
     * The rows of a domain's table by id, each a JSON-like map whose keys are those of the app's
     * items. Keys starting with "_" are the server's own and never sent. Applications live in
     * table "application": the ApplicationItem/PersonItem keys (address nested as "address"), plus
     * "_idUser" (the advisor), "_state" (profiling, authorization, formalization, activation,
     * activated, rejected, cancelled, or "stage:N" for a dynamic stage) and "_processes" (process
     * or complement code, e.g. "P02" or "C03", to its status: 2 done, 1 or 4 under way, 3 or 5
     * failed).
     */
    public synchronized Map<Integer, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** The advisor's application; 400 when there is no such application of theirs. */
    public synchronized Map<String, Object> application(User u, Integer idApplication) {
        Map<String, Object> app = idApplication == null ? null : table("application").get(idApplication);
        if (app == null || !Integer.valueOf(u.id).equals(app.get("_idUser")))
            throw ApiError.bad("Solicitud no encontrada", "No existe la solicitud " + idApplication);
        return app;
    }

    /** A new application of the advisor's from its item keys, in profiling; returns its id. */
    public synchronized int addApplication(User u, Map<String, Object> item) {
        int id = nextId("application");
        Map<String, Object> app = new LinkedHashMap<>(item);
        app.put("idApplication", id);
        app.put("_idUser", u.id);
        app.putIfAbsent("_state", "profiling");
        app.putIfAbsent("_processes", new LinkedHashMap<String, Integer>());
        table("application").put(id, app);
        return id;
    }

    @SuppressWarnings("unchecked")
    public synchronized Integer processStatus(int idApplication, String code) {
        Map<String, Object> app = table("application").get(idApplication);
        return app == null ? null : ((Map<String, Integer>) app.get("_processes")).get(code);
    }

    /** Records a process's or complement's status (null: not started) for the hub screens. */
    @SuppressWarnings("unchecked")
    public synchronized void setProcessStatus(int idApplication, String code, Integer status) {
        Map<String, Integer> processes = (Map<String, Integer>) table("application").get(idApplication).get("_processes");
        if (status == null) processes.remove(code); else processes.put(code, status);
    }

    // ---- helpers for later domains

    /** A data file /standin/NAME parsed once (Map/List tree; treat it as read-only). */
    public synchronized Object data(String name) {
        return dataFiles.computeIfAbsent(name, Json::resource);
    }

    /** Next id in a named sequence, starting at 1. */
    public synchronized int nextId(String sequence) {
        return ids.merge(sequence, 1, Integer::sum);
    }

    public synchronized Instant now() {
        return clock.instant();
    }

    /** Lets tests move time (e.g. past a PIN's expiry). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    private static String s(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v == null ? null : v.toString();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return HexFormat.of().formatHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
