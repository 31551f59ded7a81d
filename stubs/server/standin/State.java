// Stand-in for the app's backend (which cannot be had): part of a small in-memory test server.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * All the stand-in server's data, in memory, loaded from the seed file at start. Requests are
 * handled while holding this object's lock; a test that changes state from its own thread can
 * synchronize on it too.
 */
public final class State {
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();

    /** The version nowVersion answers (seed "version"). A test may change it. */
    public volatile String version;
    /** The supplier accounts (seed "accounts"). */
    public final List<Account> accounts = new ArrayList<>();

    private final Path seedFile;
    private final JsonObject seed;
    private final Map<String, Object> sections = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();      // token -> account id
    private final Map<String, String> smsCodes = new HashMap<>();    // phone + " " + type -> code
    private final Set<String> passwordResetAllowed = new HashSet<>(); // phones that passed checkSmsCode

    /** A supplier account; the field names are those of the app's UserInfo where they match. */
    public static final class Account {
        public String id;
        /** Read by the app as the holder's ID number on bank-card pages (supplierType 1). */
        public String supplierId = "";
        public String supplierPhone;
        public String password;
        public String supplierName = "";
        /** 0 unclassified, 1 individual, 2 enterprise. */
        public int supplierType;
        /** 0 identity not verified, 1 verified. */
        public int authStatus;
        /** 0 supplier application not submitted, 1 submitted / approved. */
        public int supplierAuthStatus;
        public int businessType;
        public int passwordResetFlag;

        /** The app's UserInfo. */
        public Map<String, Object> userInfo() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("supplierId", supplierId);
            m.put("supplierName", supplierName);
            m.put("supplierPhone", supplierPhone);
            m.put("supplierType", supplierType);
            m.put("authStatus", authStatus);
            m.put("supplierAuthStatus", supplierAuthStatus);
            return m;
        }
    }

    /** The seed file: system property standin.seed, else stubs/server/seed.json. */
    static Path seedPath() {
        return Path.of(System.getProperty("standin.seed", "stubs/server/seed.json")).toAbsolutePath();
    }

    State(Path seedFile) throws IOException {
        this.seedFile = seedFile;
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        version = seed.has("version") ? seed.get("version").getAsString() : "1.0.0";
        if (seed.has("accounts")) {
            for (var e : seed.getAsJsonArray("accounts")) accounts.add(GSON.fromJson(e, Account.class));
        }
    }

    /**
     * Another part's own seed data: the seed file's top-level {@code key} read into {@code type}
     * once and kept (so changes to it last); null when the seed has no such key.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T section(String key, Class<T> type) {
        return (T) sections.computeIfAbsent(key, k -> seed.has(k) ? GSON.fromJson(seed.get(k), type) : null);
    }

    /** Another part's own seed file beside the seed file, read into {@code type} once and kept (so changes to it last). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T file(String name, Class<T> type) {
        return (T) sections.computeIfAbsent("file " + name, k -> {
            try {
                return GSON.fromJson(Files.readString(seedFile.resolveSibling(name), StandardCharsets.UTF_8), type);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public synchronized Account account(String phone) {
        for (Account a : accounts) if (a.supplierPhone.equals(phone)) return a;
        return null;
    }

    public synchronized Account accountById(String id) {
        for (Account a : accounts) if (a.id.equals(id)) return a;
        return null;
    }

    public synchronized Account addAccount(String phone, String password) {
        Account a = new Account();
        long max = 1000;
        for (Account x : accounts) {
            try {
                max = Math.max(max, Long.parseLong(x.id));
            } catch (NumberFormatException ignored) {
            }
        }
        a.id = String.valueOf(max + 1);
        a.supplierPhone = phone;
        a.password = password;
        accounts.add(a);
        return a;
    }

    /** Removes the account with its tokens and pending codes. */
    public synchronized void removeAccount(Account a) {
        accounts.remove(a);
        dropTokens(a);
        smsCodes.keySet().removeIf(k -> k.startsWith(a.supplierPhone + " "));
        passwordResetAllowed.remove(a.supplierPhone);
    }

    public synchronized String issueToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.id);
        return t;
    }

    public synchronized Account accountForToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : accountById(id);
    }

    public synchronized void dropTokens(Account a) {
        tokens.values().removeIf(id -> id.equals(a.id));
    }

    /**
     * Makes a new 6-digit code for phone and type (system property {@code standin.smsCode}, when
     * set, gives every code, for runs from a steps file), keeps it (replacing an older one) and prints it.
     */
    public synchronized String newSmsCode(String phone, String type) {
        String code = System.getProperty("standin.smsCode", String.format("%06d", random.nextInt(1_000_000)));
        smsCodes.put(phone + " " + type, code);
        System.out.println("[stand-in sms] " + phone + " " + type + " code " + code);
        System.out.flush();
        return code;
    }

    /** The code kept for phone and type, without using it up; null when none. */
    public synchronized String smsCode(String phone, String type) {
        return smsCodes.get(phone + " " + type);
    }

    /** True when code is the one kept for phone and type; a right code is used up. */
    public synchronized boolean takeSmsCode(String phone, String type, String code) {
        String key = phone + " " + type;
        if (code == null || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    /** Like takeSmsCode for whichever type the code was sent for; returns that type or null. */
    public synchronized String takeSmsCodeAnyType(String phone, String code) {
        for (Iterator<Map.Entry<String, String>> it = smsCodes.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            if (e.getKey().startsWith(phone + " ") && e.getValue().equals(code)) {
                it.remove();
                return e.getKey().substring(phone.length() + 1);
            }
        }
        return null;
    }

    synchronized void allowPasswordReset(String phone) { passwordResetAllowed.add(phone); }

    synchronized boolean takePasswordReset(String phone) { return passwordResetAllowed.remove(phone); }
}
