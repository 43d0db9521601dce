/*
 * Stores key/value maps as one file per name in a fixed directory, with one cached in-memory
 * instance per file. d.a(name, mode) resolves "<name>.xml", restores a leftover ".bak" over it,
 * loads the map from the stream via e.a, and reuses the cached instance unless it is flagged as
 * changed. The nested editor collects puts and removals in its own map. Under the static lock b,
 * commit applies them to the shared map, rewrites the file through e(), and flags the instance
 * changed. It then notifies any listeners held in the instance's weak map.
 */
package com.ta.utdid2.b.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class d {
    /**
     * Static lock shared by every store: it guards the caches and serializes all editor commits
     * and file writes.
     */
    private static final Object b = new Object();
    private final Object a_3 = new Object();
    /**
     * Cache keyed by file path; entries are never removed.
     */
    private HashMap<File, a> a_4 = new HashMap<>();
    private File a_5;

    public d(String str) {
        if (str == null || str.length() <= 0) {
            throw new RuntimeException("Directory can not be empty");
        } else {
            this.a_5 = new File(str);
        }
    }

    /**
     * Rejects names containing a separator, so files stay directly in the directory. For example,
     * "a/b" throws IllegalArgumentException.
     */
    private File a(File file, String str) {
        if (str.indexOf(File.separatorChar) < 0) {
            return new File(file, str);
        }
        throw new IllegalArgumentException("File " + str + " contains a path separator");
    }

    private File a() {
        File file;
        synchronized (this.a_3) {
            file = this.a_5;
        }
        return file;
    }

    private File b(String str) {
        // "prefs" maps to "<dir>/prefs.xml".
        return a(a(), str + ".xml");
    }

    public b a(String str, int mode) {
        a prefs;
        File prefsFile = b(str);
        synchronized (b) {
            prefs = this.a_4.get(prefsFile);
            // A cached, unchanged instance is returned with no file access. A flagged one is kept
            // in prefs so that its map is swapped in place further down.
            if (prefs != null && !prefs.d()) {
                return prefs;
            }
        }
        // e() deletes the backup only after a full write, so a leftover backup means the main file
        // may be partial, and the backup replaces it.
        File backupFile = a(prefsFile);
        if (backupFile.exists()) {
            prefsFile.delete();
            backupFile.renameTo(prefsFile);
        }
        Map map = null;
        // A missing or unreadable file leaves map null. A new instance then starts empty, and a
        // flagged instance keeps its old values.
        if (prefsFile.exists() && prefsFile.canRead()) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(prefsFile);
                map = e.a(fileInputStream);
                fileInputStream.close();
            } catch (XmlPullParserException parseError) {
                // Not valid XML: the raw content is read once and no values are loaded
                try {
                    fileInputStream = new FileInputStream(prefsFile);
                    byte[] bytes = new byte[fileInputStream.available()];
                    fileInputStream.read(bytes);
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            } finally {
                // On success the stream is closed twice, and errors from the second close are
                // ignored.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        synchronized (b) {
            if (prefs != null) {
                prefs.a(map);
            } else {
                // Checked again under the lock because another thread may have added the same file
                // meanwhile; the first instance stored wins.
                prefs = this.a_4.get(prefsFile);
                if (prefs == null) {
                    prefs = new a(prefsFile, mode, map);
                    this.a_4.put(prefsFile, prefs);
                }
            }
        }
        return prefs;
    }

    private static File a(File file) {
        // "x.xml" becomes "x.xml.bak".
        return new File(file.getPath() + ".bak");
    }

    private static final class a implements b {
        private static final Object c = new Object();
        private final File c_4;
        private final File b;
        /**
         * Listener keys are held weakly, so being listed here does not keep a listener alive.
         */
        private WeakHashMap<b.b_2, Object> a_4;
        private final int c_5;
        private boolean j = false;
        private Map a_3;

        a(File file, int mode, Map map) {
            this.b = file;
            this.c_4 = d.a(file);
            this.c_5 = mode;
            // A null map becomes an empty HashMap, so lookups never see null.
            this.a_3 = map == null ? new HashMap() : map;
            this.a_4 = new WeakHashMap<>();
        }

        @Override
        public boolean b() {
            // Checks the disk on every call rather than caching the result.
            return this.b != null && new File(this.b.getAbsolutePath()).exists();
        }

        /** Marks whether the file was rewritten, so the next open reloads it from disk. */
        public void a(boolean changed) {
            synchronized (this) {
                this.j = changed;
            }
        }

        public boolean d() {
            boolean changed;
            synchronized (this) {
                changed = this.j;
            }
            return changed;
        }

        public void a(Map map) {
            if (map != null) {
                synchronized (this) {
                    this.a_3 = map;
                }
            }
        }

        @Override // com.ta.utdid2.b.a.b
        public Map<String, ?> getAll() {
            HashMap hashMap;
            synchronized (this) {
                // Returns a copy of the map so callers can iterate without holding the lock. The
                // values themselves are shared.
                hashMap = new HashMap(this.a_3);
            }
            return hashMap;
        }

        @Override // com.ta.utdid2.b.a.b
        public String getString(String key, String defValue) {
            String value;
            synchronized (this) {
                // The cast throws ClassCastException if the key holds a non-String value. getLong
                // behaves the same way, for example on an Integer.
                value = (String) this.a_3.get(key);
                if (value == null) {
                    value = defValue;
                }
            }
            return value;
        }

        @Override // com.ta.utdid2.b.a.b
        public long getLong(String key, long defValue) {
            synchronized (this) {
                Long l = (Long) this.a_3.get(key);
                defValue = l != null ? l.longValue() : defValue;
            }
            return defValue;
        }

        @Override // com.ta.utdid2.b.a.b
        public b.a a() {
            // Each call returns a new editor whose pending changes stay private until its commit.
            return new a_2();
        }

        private FileOutputStream a(File file) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException notFound) {
                // mkdir creates only one missing level. If that fails, or the retry fails, null is
                // returned.
                if (!file.getParentFile().mkdir()) {
                    return null;
                }
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException ignored) {
                }
            }
            return fileOutputStream;
        }

        /**
         * Write protocol: if there is no backup, the main file is renamed to the backup, and a
         * failed rename aborts before writing. If a backup already exists, the main file is
         * deleted and the backup is kept. After a full write the backup is removed. On an error
         * the partial main file is deleted, leaving the backup for d.a to restore.
         */
        private boolean e() {
            if (this.b.exists()) {
                if (!this.c_4.exists()) {
                    if (!this.b.renameTo(this.c_4)) {
                        return false;
                    }
                } else {
                    this.b.delete();
                }
            }
            try {
                FileOutputStream outputStream = a(this.b);
                if (outputStream == null) {
                    return false;
                }
                e.a(this.a_3, outputStream);
                outputStream.close();
                this.c_4.delete();
                return true;
            } catch (Exception writeError) {
                if (this.b.exists()) {
                    this.b.delete();
                }
                return false;
            }
        }

        public final class a_2 implements b.a {
            private boolean k = false;
            /**
             * Pending changes; a value that is this editor itself marks a removal.
             */
            private final Map<String, Object> b = new HashMap();

            @Override // com.ta.utdid2.b.a.b.a
            public b.a a(String key, String value) {
                b.a editor;
                synchronized (this) {
                    this.b.put(key, value);
                    editor = this;
                }
                return editor;
            }

            @Override // com.ta.utdid2.b.a.b.a
            public b.a a(String key, int value) {
                b.a editor;
                synchronized (this) {
                    this.b.put(key, Integer.valueOf(value));
                    editor = this;
                }
                return editor;
            }

            @Override // com.ta.utdid2.b.a.b.a
            public b.a a(String key, long value) {
                b.a editor;
                synchronized (this) {
                    this.b.put(key, Long.valueOf(value));
                    editor = this;
                }
                return editor;
            }

            @Override // com.ta.utdid2.b.a.b.a
            public b.a a(String key, float value) {
                b.a editor;
                synchronized (this) {
                    this.b.put(key, Float.valueOf(value));
                    editor = this;
                }
                return editor;
            }

            @Override // com.ta.utdid2.b.a.b.a
            public b.a a(String key, boolean value) {
                b.a editor;
                synchronized (this) {
                    this.b.put(key, Boolean.valueOf(value));
                    editor = this;
                }
                return editor;
            }

            /** The editor itself is stored as the marker for a removed key. */
            @Override // com.ta.utdid2.b.a.b.a
            public b.a a(String key) {
                b.a editor;
                synchronized (this) {
                    this.b.put(key, this);
                    editor = this;
                }
                return editor;
            }

            @Override // com.ta.utdid2.b.a.b.a
            public b.a b() {
                b.a editor;
                synchronized (this) {
                    // The clear is applied at commit time before the pending entries. So b()
                    // followed by a("k","v") and commit leaves exactly {k=v}.
                    this.k = true;
                    editor = this;
                }
                return editor;
            }

            @Override // com.ta.utdid2.b.a.b.a
            public boolean commit() {
                boolean hasListeners;
                List<String> changedKeys = null;
                Set<b.b_2> listeners = null;
                boolean committed;
                synchronized (d.b) {
                    // Listeners and changed keys are captured under the lock so notification can
                    // happen after it is released.
                    hasListeners = d.a.this.a_4.size() > 0;
                    if (hasListeners) {
                        changedKeys = new ArrayList<>();
                        listeners = new HashSet<>(d.a.this.a_4.keySet());
                    }
                    synchronized (this) {
                        if (this.k) {
                            d.a.this.a_3.clear();
                            this.k = false;
                        }
                        for (Map.Entry<String, Object> entry : this.b.entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            // Identity comparison, so only the editor's own marker counts as a
                            // removal.
                            if (value == this) {
                                d.a.this.a_3.remove(key);
                            } else {
                                d.a.this.a_3.put(key, value);
                            }
                            if (hasListeners) {
                                changedKeys.add(key);
                            }
                        }
                        // Pending changes are dropped even if the write below fails; the in-memory
                        // map already holds them.
                        this.b.clear();
                    }
                    committed = d.a.this.e();
                    if (committed) {
                        // The changed flag makes the next d.a call reload this instance from disk.
                        d.a.this.a(true);
                    }
                }
                if (hasListeners) {
                    // Each listener is called once per changed key, walking keys in reverse. The
                    // order therefore follows HashMap iteration and is not the order of the calls.
                    for (int index = changedKeys.size() - 1; index >= 0; index--) {
                        String key = changedKeys.get(index);
                        for (b.b_2 listener : listeners) {
                            if (listener != null) {
                                listener.a(d.a.this, key);
                            }
                        }
                    }
                }
                // Reports only the file write. The in-memory changes stay applied when it returns
                // false.
                return committed;
            }
        }
    }
}
