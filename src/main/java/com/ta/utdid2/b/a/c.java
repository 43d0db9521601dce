/*
 * Syncs an app preference file with a same-named copy kept in a store under external storage, then
 * mirrors each later write into both copies. The constructor reads the external storage state,
 * opens the external copy through d, and copies one side over the other. In the default mode the
 * "t" timestamps decide; in secondary mode the "t2" stamps decide. putString and remove stage
 * changes in two lazily created editors until commit writes both. getString prefers the internal
 * value. When the external file has disappeared, c() recreates it through commit before reads and
 * writes.
 */
package com.ta.utdid2.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.a.a.g;

import java.io.File;
import java.util.Map;

/**
 * Keeps the app's SharedPreferences in sync with a copy stored on external storage.
 */
public class c {
    /**
     * Name of the preference file, used for both the internal and the external copy.
     */
    private String b = "";
    /**
     * Directory name under the external storage root.
     */
    private String c = "";
    private boolean f = false;
    /**
     * Set when the state reads "mounted" or "mounted_ro".
     */
    private boolean g_2 = false;
    /**
     * Set only for "mounted"; b() creates the external editor only when this is set.
     */
    private boolean h = false;
    private SharedPreferences a = null;
    /**
     * External copy, re-opened from a_7 after each write so it reflects the file.
     */
    private b a_4 = null;
    /**
     * Editors are created once by b() and kept for all later commits.
     */
    private SharedPreferences.Editor a_5 = null;
    private b.a a_6 = null;
    private Context mContext = null;
    private d a_7 = null;
    /**
     * Secondary mode: sync by "t2" stamps, and commit does not stamp "t".
     */
    private boolean i = false;

    /**
     * Creates the object and does all first-time syncing. The storage state is read once here;
     * commit reads it again on each call.
     */
    public c(Context context, String dirName, String prefName, boolean useFlag, boolean useSecondary) {
        long internalTime;
        this.f = useFlag;
        this.i = useSecondary;
        this.b = prefName;
        this.c = dirName;
        this.mContext = context;
        long externalTime = 0;
        // Without a context there is no internal copy, and its stamp counts as 0.
        if (context != null) {
            this.a = context.getSharedPreferences(prefName, 0);
            internalTime = this.a.getLong("t", 0L);
        } else {
            internalTime = 0;
        }
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "mounted" allows reading and writing, "mounted_ro" allows only reading, and any other
        // state allows neither, so no external copy is opened.
        if (g.a(state)) {
            this.g_2 = false;
            this.h = false;
        } else if (state.equals("mounted")) {
            this.g_2 = true;
            this.h = true;
        } else if (state.equals("mounted_ro")) {
            this.g_2 = true;
            this.h = false;
        } else {
            this.g_2 = false;
            this.h = false;
        }
        if ((this.g_2 || this.h) && context != null && !g.a(dirName)) {
            d store = a(dirName);
            this.a_7 = store;
            if (store != null) {
                try {
                    this.a_4 = store.a(prefName, 0);
                    externalTime = this.a_4.getLong("t", 0L);
                    if (!useSecondary) {
                        // The copy with the newer "t" overwrites the other one. For example,
                        // internal t=500 and external t=300 copies internal over external. On a
                        // tie the internal copy is written out.
                        if (internalTime > externalTime) {
                            a(this.a, this.a_4);
                            // Re-opening is needed because the commit flagged the instance as
                            // changed, so d.a reloads it from the file just written.
                            this.a_4 = this.a_7.a(prefName, 0);
                        } else if (internalTime < externalTime) {
                            a(this.a_4, this.a);
                            this.a = context.getSharedPreferences(prefName, 0);
                        } else if (internalTime == externalTime) {
                            a(this.a, this.a_4);
                            this.a_4 = this.a_7.a(prefName, 0);
                        }
                    } else {
                        // In secondary mode the "t2" stamps decide which copy wins
                        internalTime = this.a.getLong("t2", 0L);
                        externalTime = this.a_4.getLong("t2", 0L);
                        // The smaller non-zero "t2" wins, and 0 counts as missing. For example,
                        // internal 100 and external 200 copies internal outward. Internal 0 and
                        // external 200 copies external inward.
                        if (internalTime < externalTime && internalTime > 0) {
                            a(this.a, this.a_4);
                            this.a_4 = this.a_7.a(prefName, 0);
                        } else if (internalTime > externalTime && externalTime > 0) {
                            a(this.a_4, this.a);
                            this.a = context.getSharedPreferences(prefName, 0);
                        } else if (internalTime == 0 && externalTime > 0) {
                            a(this.a_4, this.a);
                            this.a = context.getSharedPreferences(prefName, 0);
                        } else if (externalTime == 0 && internalTime > 0) {
                            a(this.a, this.a_4);
                            this.a_4 = this.a_7.a(prefName, 0);
                        } else if (internalTime == externalTime) {
                            a(this.a, this.a_4);
                            this.a_4 = this.a_7.a(prefName, 0);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // The stamps compared here are "t" in the default mode and "t2" after a secondary-mode
        // sync. In secondary mode both copies get a new "t2" only when both stamps were 0, so that
        // stamp is set once and then kept.
        if (internalTime != externalTime || (internalTime == 0 && externalTime == 0)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (!this.i || (this.i && internalTime == 0 && externalTime == 0)) {
                if (this.a != null) {
                    SharedPreferences.Editor edit = this.a.edit();
                    edit.putLong("t2", currentTimeMillis);
                    edit.commit();
                }
                try {
                    if (this.a_4 != null) {
                        b.a editor = this.a_4.a();
                        editor.a("t2", currentTimeMillis);
                        editor.commit();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Also stores the new store in a_7, which commit later re-opens from.
     */
    private d a(String dirName) {
        File directory = a_4(dirName);
        if (directory != null) {
            this.a_7 = new d(directory.getAbsolutePath());
            return this.a_7;
        }
        return null;
    }

    /**
     * Builds "<external root>/<dirName>". The result of mkdirs is not checked, so a directory that
     * could not be created is still returned.
     */
    private File a_4(String dirName) {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        if (externalStorageDirectory != null) {
            File file = new File(String.format("%s%s%s", externalStorageDirectory.getAbsolutePath(), File.separator, dirName));
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        return null;
    }

    /**
     * Copies internal values over the external copy. The editor is cleared first, so keys missing
     * internally are removed externally. Values of other types, such as string sets, are dropped.
     * Commit errors are swallowed.
     */
    private void a(SharedPreferences sharedPreferences, b external) {
        if (sharedPreferences != null && external != null) {
            b.a editor = external.a();
            if (editor != null) {
                editor.b();
                for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        editor.a(key, (String) value);
                    } else if (value instanceof Integer) {
                        editor.a(key, ((Integer) value).intValue());
                    } else if (value instanceof Long) {
                        editor.a(key, ((Long) value).longValue());
                    } else if (value instanceof Float) {
                        editor.a(key, ((Float) value).floatValue());
                    } else if (value instanceof Boolean) {
                        editor.a(key, ((Boolean) value).booleanValue());
                    }
                }
                try {
                    editor.commit();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The reverse copy, with the same clear-then-put order and the same type filter, committed to
     * the internal preferences.
     */
    private void a(b external, SharedPreferences sharedPreferences) {
        if (external != null && sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                edit.clear();
                for (Map.Entry<String, ?> entry : external.getAll().entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        edit.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        edit.putInt(key, ((Integer) value).intValue());
                    } else if (value instanceof Long) {
                        edit.putLong(key, ((Long) value).longValue());
                    } else if (value instanceof Float) {
                        edit.putFloat(key, ((Float) value).floatValue());
                    } else if (value instanceof Boolean) {
                        edit.putBoolean(key, ((Boolean) value).booleanValue());
                    }
                }
                edit.commit();
            }
        }
    }

    /**
     * Returns whether the external file still exists. If it is gone, commit runs, and committing
     * a_6 rewrites the whole in-memory map to disk. commit never calls back here, so there is no
     * recursion.
     */
    private boolean c() {
        if (this.a_4 == null) {
            return false;
        }
        boolean exists = this.a_4.b();
        if (!exists) {
            commit();
        }
        return exists;
    }

    private void b() {
        if (this.a_5 == null && this.a != null) {
            this.a_5 = this.a.edit();
        }
        // An external editor is only made when storage is writable, so on read-only media writes
        // reach only the internal copy.
        if (this.h && this.a_6 == null && this.a_4 != null) {
            this.a_6 = this.a_4.a();
        }
        c();
    }

    public void putString(String key, String value) {
        // "t" is reserved for commit's own stamp. Keys that g.a flags are ignored as well.
        if (!g.a(key) && !key.equals("t")) {
            // b() can trigger a commit through c() before this value is staged.
            b();
            if (this.a_5 != null) {
                this.a_5.putString(key, value);
            }
            if (this.a_6 != null) {
                this.a_6.a(key, value);
            }
        }
    }

    public void remove(String key) {
        if (!g.a(key) && !key.equals("t")) {
            b();
            if (this.a_5 != null) {
                this.a_5.remove(key);
            }
            if (this.a_6 != null) {
                this.a_6.a(key);
            }
        }
    }

    /**
     * Commits the internal editor first, then the external one. It returns false if either reports
     * failure, and true when there was nothing to commit.
     */
    public boolean commit() {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.a_5 != null) {
            // Only the default mode stamps "t". That stamp is what the constructor compares on the
            // next start.
            if (!this.i && this.a != null) {
                this.a_5.putLong("t", currentTimeMillis);
            }
            z = this.a_5.commit();
        } else {
            z = true;
        }
        if (this.a != null && this.mContext != null) {
            this.a = this.mContext.getSharedPreferences(this.b, 0);
        }
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!g.a(state)) {
            if (state.equals("mounted")) {
                // External storage became writable after start: the external copy is opened now.
                // One side replaces the other in full, internal outward in the default mode and
                // external inward in secondary mode.
                if (this.a_4 == null) {
                    d store = a(this.c);
                    if (store != null) {
                        this.a_4 = store.a(this.b, 0);
                        if (!this.i) {
                            a(this.a, this.a_4);
                        } else {
                            a(this.a_4, this.a);
                        }
                        this.a_6 = this.a_4.a();
                    }
                } else {
                    try {
                        if (this.a_6 != null && !this.a_6.commit()) {
                            z = false;
                        }
                    } catch (Exception ignored) {
                        z = false;
                    }
                }
            }
            // Re-opening after a successful external commit makes d.a reload the map from disk
            // into the same instance.
            if (state.equals("mounted") || (state.equals("mounted_ro") && this.a_4 != null)) {
                try {
                    if (this.a_7 != null) {
                        this.a_4 = this.a_7.a(this.b, 0);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return z;
    }

    /**
     * A non-empty internal value wins. Otherwise the external value is used, and "" is the final
     * fallback. An internal value of "" falls through to the external one.
     */
    public String getString(String key) {
        c();
        if (this.a != null) {
            String value = this.a.getString(key, "");
            if (!g.a(value)) {
                return value;
            }
        }
        return this.a_4 != null ? this.a_4.getString(key, "") : "";
    }
}
