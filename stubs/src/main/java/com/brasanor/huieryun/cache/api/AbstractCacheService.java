// Stand-in for the platform class com.brasanor.huieryun.cache.api.AbstractCacheService.
package com.brasanor.huieryun.cache.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The cache kept in this process. Keys are stored as "group:key"; strings are kept as they are,
 * other values as JSON. A value is a String, a hash (Map) or a list, with its expiry.
 */
public abstract class AbstractCacheService implements IRedisCacheService {

    private static final Map<String, Entry> STORE = new ConcurrentHashMap<>();
    private static final ObjectMapper MAPPER = new ObjectMapper().findAndRegisterModules()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    /**
     * The values set with setPersistCache (document code counters among them) outlive a restart,
     * as in the platform's Redis: they are kept in this file (setting huieryun.cache.persist-file).
     */
    private static final java.io.File PERSIST_FILE = new java.io.File(System.getProperty("huieryun.cache.persist-file",
            System.getProperty("java.io.tmpdir") + "/yundt-cache/persist.properties"));
    private static final Properties PERSISTED = new Properties();

    static {
        try (java.io.Reader in = new java.io.FileReader(PERSIST_FILE)) {
            PERSISTED.load(in);
        } catch (java.io.IOException e) {
            // nothing kept yet
        }
        PERSISTED.forEach((k, v) -> STORE.put((String) k, new Entry(v)));
    }

    private static final class Entry {
        Object value;
        long expireAt;

        Entry(Object value) {
            this.value = value;
        }
    }

    private final String group;

    protected AbstractCacheService(String group) {
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    /** The stored keys, "group:key", of a group whose key matches the glob pattern. */
    public Set<String> getKeys(String group, String pattern) {
        Pattern regex = glob(full(group, pattern));
        Set<String> keys = new TreeSet<>();
        synchronized (STORE) {
            for (String k : new ArrayList<>(STORE.keySet())) {
                if (live(k) != null && regex.matcher(k).matches()) {
                    keys.add(k);
                }
            }
        }
        return keys;
    }

    private String full(String group, String key) {
        return (group == null || group.isEmpty() ? this.group : group) + ":" + key;
    }

    /**
     * Only * and ? act as wildcards here, and every other character matches itself. Redis KEYS
     * patterns also treat [...] as a character class and a backslash as an escape, so a pattern
     * such as "a[bc]" matches only that literal text here.
     */
    private static Pattern glob(String glob) {
        StringBuilder sb = new StringBuilder();
        for (char c : glob.toCharArray()) {
            sb.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(sb.toString(), Pattern.DOTALL);
    }

    private static Entry live(String fullKey) {
        Entry e = STORE.get(fullKey);
        if (e != null && e.expireAt > 0 && e.expireAt <= System.currentTimeMillis()) {
            STORE.remove(fullKey);
            return null;
        }
        return e;
    }

    private static String text(Object value) {
        if (value == null || value instanceof String) {
            return (String) value;
        }
        try {
            return MAPPER.writeValueAsString(value);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot write cache value", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(String text, JavaType type) {
        if (text == null) {
            return null;
        }
        if (type.getRawClass() == String.class) {
            return (T) text;
        }
        try {
            return MAPPER.readValue(text, type);
        } catch (Exception e) {
            if (type.getRawClass().isAssignableFrom(String.class)) {
                return (T) text;
            }
            throw new IllegalStateException("cannot read cache value as " + type, e);
        }
    }

    private static JavaType type(Class<?> c) {
        return MAPPER.constructType(c);
    }

    private static Date at(int seconds) {
        return seconds > 0 ? new Date(System.currentTimeMillis() + seconds * 1000L) : null;
    }

    private boolean put(String fullKey, Object value, Date expire, boolean onlyIfAbsent) {
        synchronized (STORE) {
            if (onlyIfAbsent && live(fullKey) != null) {
                return false;
            }
            Entry e = new Entry(value);
            e.expireAt = expire == null ? 0 : expire.getTime();
            STORE.put(fullKey, e);
            return true;
        }
    }

    private String getText(String fullKey) {
        synchronized (STORE) {
            Entry e = live(fullKey);
            return e == null ? null : (String) e.value;
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> hash(String fullKey, boolean create) {
        Entry e = live(fullKey);
        if (e == null && create) {
            e = new Entry(new LinkedHashMap<String, String>());
            STORE.put(fullKey, e);
        }
        return e == null ? null : (Map<String, String>) e.value;
    }

    @SuppressWarnings("unchecked")
    private List<String> list(String fullKey) {
        Entry e = live(fullKey);
        if (e == null) {
            e = new Entry(new ArrayList<String>());
            STORE.put(fullKey, e);
        }
        return (List<String>) e.value;
    }

    private long incrText(String fullKey, long delta) {
        synchronized (STORE) {
            Entry e = live(fullKey);
            long value = (e == null ? 0 : Long.parseLong((String) e.value)) + delta;
            if (e == null) {
                STORE.put(fullKey, new Entry(String.valueOf(value)));
            } else {
                e.value = String.valueOf(value);
            }
            return value;
        }
    }

    @Override
    public <T> T getCache(String key, Class<T> type) {
        return read(getText(full(null, key)), type(type));
    }

    @Override
    public <T> T getCache(String group, String key, Class<T> type) {
        return read(getText(full(group, key)), type(type));
    }

    @Override
    public <T> T getCache(String key, TypeReference<T> type) {
        return read(getText(full(null, key)), MAPPER.getTypeFactory().constructType(type));
    }

    @Override
    public <T> T getCache(String group, String key, TypeReference<T> type) {
        return read(getText(full(group, key)), MAPPER.getTypeFactory().constructType(type));
    }

    @Override
    public <T> List<T> getList(String key, Class<T> type) {
        return getList(null, key, type);
    }

    @Override
    public <T> List<T> getList(String group, String key, Class<T> type) {
        synchronized (STORE) {
            Entry e = live(full(group, key));
            if (e == null) {
                return null;
            }
            List<T> result = new ArrayList<>();
            for (Object item : (List<?>) e.value) {
                result.add(read((String) item, type(type)));
            }
            return result;
        }
    }

    @Override
    public boolean setCache(String key, Object value) {
        return put(full(null, key), text(value), null, false);
    }

    @Override
    public boolean setCache(String key, Object value, int seconds) {
        return put(full(null, key), text(value), at(seconds), false);
    }

    @Override
    public boolean setCache(String group, String key, Object value) {
        return put(full(group, key), text(value), null, false);
    }

    @Override
    public boolean setCache(String group, String key, Object value, int seconds) {
        return put(full(group, key), text(value), at(seconds), false);
    }

    @Override
    public boolean setPersistCache(String key, Object value) {
        return setPersistCache(null, key, value);
    }

    @Override
    public boolean setPersistCache(String group, String key, Object value) {
        setCache(group, key, value);
        keep(full(group, key), text(value));
        return true;
    }

    private static long keep(String fullKey, Object value) {
        synchronized (PERSISTED) {
            PERSISTED.setProperty(fullKey, String.valueOf(value));
            PERSIST_FILE.getParentFile().mkdirs();
            try (java.io.Writer out = new java.io.FileWriter(PERSIST_FILE)) {
                PERSISTED.store(out, null);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot keep " + PERSIST_FILE, e);
            }
        }
        return value instanceof Long ? (Long) value : 0L;
    }

    @Override
    public boolean delCache(String key) {
        return STORE.remove(full(null, key)) != null;
    }

    @Override
    public boolean delCache(String group, String key) {
        return STORE.remove(full(group, key)) != null;
    }

    @Override
    public boolean delCache(List<String> keys) {
        boolean removed = false;
        for (String key : keys) {
            removed |= delCache(key);
        }
        return removed;
    }

    @Override
    public boolean delCacheByPattern(String group, String pattern) {
        Set<String> keys = getKeys(group, pattern);
        keys.forEach(STORE::remove);
        return !keys.isEmpty();
    }

    @Override
    public boolean add(String key, Object value) {
        return put(full(null, key), text(value), null, true);
    }

    @Override
    public boolean add(String key, int seconds) {
        return put(full(null, key), key, at(seconds), true);
    }

    @Override
    public boolean add(String key, Object value, int seconds) {
        return put(full(null, key), text(value), at(seconds), true);
    }

    @Override
    public boolean setIfAbsent(String key, Object value) {
        return add(key, value);
    }

    @Override
    public boolean setIfAbsent(String key, Object value, int seconds) {
        return add(key, value, seconds);
    }

    @Override
    public Long setnx(String key, String value) {
        return add(key, value) ? 1L : 0L;
    }

    @Override
    public boolean exists(String key) {
        return live(full(null, key)) != null;
    }

    @Override
    public boolean expire(String key, int seconds) {
        return expire(null, key, seconds);
    }

    @Override
    public boolean expire(String group, String key, int seconds) {
        return setExpire(full(group, key), System.currentTimeMillis() + seconds * 1000L);
    }

    @Override
    public boolean expireAt(String key, long timeMillis) {
        return setExpire(full(null, key), timeMillis);
    }

    private boolean setExpire(String fullKey, long timeMillis) {
        synchronized (STORE) {
            Entry e = live(fullKey);
            if (e == null) {
                return false;
            }
            e.expireAt = timeMillis;
            live(fullKey); // a time already past removes the key, as in Redis
            return true;
        }
    }

    @Override
    public long getToLiveTime(String key) {
        Entry e = live(full(null, key));
        if (e == null) {
            return -2;
        }
        return e.expireAt == 0 ? -1 : (e.expireAt - System.currentTimeMillis() + 999) / 1000;
    }

    @Override
    public Long incr(String key) {
        // Counters without expiry number documents: like the platform's Redis, they outlive a restart.
        synchronized (STORE) {
            return keep(full(null, key), incrText(full(null, key), 1));
        }
    }

    @Override
    public Long incr(String key, int seconds) {
        synchronized (STORE) {
            long value = incrText(full(null, key), 1);
            if (value == 1) {
                expire(key, seconds);
            }
            return value;
        }
    }

    @Override
    public Long incrBy(String key, long delta) {
        synchronized (STORE) {
            return keep(full(null, key), incrText(full(null, key), delta));
        }
    }

    @Override
    public Long decrBy(String group, String key, long delta) {
        return incrText(full(group, key), -delta);
    }

    @Override
    public <T> T hget(String key, String field, Class<T> type) {
        return hget(null, key, field, type);
    }

    @Override
    public <T> T hget(String group, String key, String field, Class<T> type) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(group, key), false);
            return hash == null ? null : read(hash.get(field), type(type));
        }
    }

    @Override
    public boolean hset(String key, String field, Object value) {
        return hset(null, key, field, value, 0);
    }

    @Override
    public boolean hset(String key, String field, Object value, int seconds) {
        return hset(null, key, field, value, seconds);
    }

    @Override
    public boolean hset(String group, String key, String field, Object value, int seconds) {
        synchronized (STORE) {
            hash(full(group, key), true).put(field, text(value));
            if (seconds > 0) {
                expire(group, key, seconds);
            }
            return true;
        }
    }

    @Override
    public boolean hmset(String group, String key, Map<String, ?> values) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(group, key), true);
            values.forEach((field, value) -> hash.put(field, text(value)));
            return true;
        }
    }

    @Override
    public <T> Map<String, T> hmget(String group, String key, String[] fields, Class<T> type) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(group, key), false);
            Map<String, T> result = new LinkedHashMap<>();
            for (String field : fields) {
                result.put(field, hash == null ? null : read(hash.get(field), type(type)));
            }
            return result;
        }
    }

    @Override
    public Map<String, String> hgetAll(String key) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(null, key), false);
            return hash == null ? new HashMap<>() : new LinkedHashMap<>(hash);
        }
    }

    @Override
    public boolean hdel(String key, String... fields) {
        return hdel(null, key, fields);
    }

    @Override
    public boolean hdel(String group, String key, String[] fields) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(group, key), false);
            boolean removed = false;
            for (String field : fields) {
                removed |= hash != null && hash.remove(field) != null;
            }
            return removed;
        }
    }

    @Override
    public Long hincrBy(String key, String field, long delta) {
        return hincrBy(null, key, field, delta);
    }

    @Override
    public Double hincrBy(String key, String field, double delta) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(null, key), true);
            String old = hash.get(field);
            double value = (old == null ? 0 : Double.parseDouble(old)) + delta;
            hash.put(field, String.valueOf(value));
            return value;
        }
    }

    @Override
    public Long hincrBy(String group, String key, String field, long delta) {
        synchronized (STORE) {
            Map<String, String> hash = hash(full(group, key), true);
            String old = hash.get(field);
            long value = (old == null ? 0 : Long.parseLong(old)) + delta;
            hash.put(field, String.valueOf(value));
            return value;
        }
    }

    @Override
    public boolean rpush(String key, List<?> values) {
        return rpush(key, values, 0);
    }

    @Override
    public boolean rpush(String key, List<?> values, int seconds) {
        synchronized (STORE) {
            List<String> list = list(full(null, key));
            values.forEach(v -> list.add(text(v)));
            return seconds <= 0 || expire(key, seconds);
        }
    }

    @Override
    public boolean lpush(String key, List<?> values, int seconds) {
        synchronized (STORE) {
            List<String> list = list(full(null, key));
            values.forEach(v -> list.add(0, text(v)));
            return seconds <= 0 || expire(key, seconds);
        }
    }

    @Override
    public boolean periodLimiting(String key, int maxCount, int period) {
        synchronized (STORE) {
            return incr(key, period) <= maxCount;
        }
    }

    @Override
    public <T> T eval(String script, Class<T> type, List<String> keys, Object... args) {
        LuaValue result = run(script, keys, Arrays.asList(args));
        // A Lua boolean result is read from its text, "false" or "true". Redis would instead give
        // nil for false and 1 for true.
        return result.isnil() ? null : read(result.tojstring(), type(type));
    }

    @Override
    public Object eval(String script, List<String> keys, List<String> args) {
        LuaValue result = run(script, keys, new ArrayList<>(args));
        // A Lua false comes back as the text "false" and true as "true", while Redis turns false
        // into a nil reply and true into the integer 1. So a script that returns redis.call('get',
        // k) for a missing key gives "false" here but null from Redis.
        return result.isnil() ? null : result.isnumber() ? (Object) result.tolong() : result.tojstring();
    }

    /** Runs the script under the store's lock, as Redis runs one script at a time. */
    private LuaValue run(String script, List<String> keys, List<Object> args) {
        Globals globals = JsePlatform.standardGlobals();
        LuaTable redis = new LuaTable();
        redis.set("call", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs a) {
                return command(a.arg1().tojstring().toLowerCase(), a.checkjstring(2), a);
            }
        });
        globals.set("redis", redis);
        globals.set("KEYS", table(keys));
        globals.set("ARGV", table(args));
        synchronized (STORE) {
            return globals.load(script).call();
        }
    }

    private static LuaTable table(List<?> values) {
        LuaTable t = new LuaTable();
        for (int i = 0; i < values.size(); i++) {
            t.set(i + 1, LuaValue.valueOf(String.valueOf(values.get(i))));
        }
        return t;
    }

    /**
     * Only get, set, exists, del, incr, incrby and decrby are understood, and any other name
     * throws UnsupportedOperationException, while Redis scripts may call every command. Each
     * command uses just the one key in the second argument, so del or exists given several keys
     * acts on the first alone, where Redis deletes or counts all of them.
     */
    private LuaValue command(String name, String key, Varargs a) {
        switch (name) {
            case "get":
                String value = getCache(key, String.class);
                return value == null ? LuaValue.FALSE : LuaValue.valueOf(value);
            case "set":
                // Only the value argument is used, so options after it such as EX, PX or NX are
                // ignored and the reply is always OK. Redis applies those options, and SET with NX
                // on an existing key replies nil.
                setCache(key, a.arg(3).tojstring());
                return LuaValue.valueOf("OK");
            case "exists":
                return LuaValue.valueOf(exists(key) ? 1 : 0);
            case "del":
                return LuaValue.valueOf(delCache(key) ? 1 : 0);
            case "incr":
                return LuaValue.valueOf(incr(key));
            case "incrby":
                return LuaValue.valueOf(incrBy(key, a.arg(3).checklong()));
            case "decrby":
                return LuaValue.valueOf(incrBy(key, -a.arg(3).checklong()));
            default:
                throw new UnsupportedOperationException("redis.call " + name);
        }
    }
}
