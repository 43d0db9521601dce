/*
 * Maps OwnDownloadInfo objects to a two-column table: an auto-increment integer key named _id and
 * a nullable courseName text column. The base AbstractDao drives inserts, loads and updates
 * through the overrides here. bindValues writes an entity into a statement, readKey and readEntity
 * read cursor columns back, and updateKeyAfterInsert copies the new row id into the entity.
 */
package com.sc.wxyk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sc.wxyk.nxk.download.entity.OwnDownloadInfo;

/** 
 * DAO for table "OWN_DOWNLOAD_INFO".
*/
public class OwnDownloadInfoDao extends AbstractDao<OwnDownloadInfo, Long> {

    public static final String TABLENAME = "OWN_DOWNLOAD_INFO";

    /**
     * Properties of entity OwnDownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets read below; bind indexes are one higher, 1 and
         * 2, because SQLite statement parameters start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseName = new Property(1, String.class, "courseName", false, "COURSE_NAME");
    }


    public OwnDownloadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public OwnDownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OWN_DOWNLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_NAME\" TEXT);"); // 1: courseName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OWN_DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OwnDownloadInfo entity) {
        // Clearing first matters because statements are reused: a null field is skipped below, and
        // without this it would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT assign the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(2, courseName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OwnDownloadInfo entity) {
        // Applies the same binding to the raw Android statement type; both overloads must stay in
        // step when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(2, courseName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; a NULL key comes back as null,
        // not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OwnDownloadInfo readEntity(Cursor cursor, int offset) {
        OwnDownloadInfo entity = new OwnDownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // courseName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OwnDownloadInfo entity, int offset) {
        // Fills an existing object in place instead of creating one, using the same offsets as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OwnDownloadInfo entity, long rowId) {
        // Copies the row id into the entity so later updates and deletes can find the row. For
        // example, a new entity with a null id that lands as row 7 then returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OwnDownloadInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OwnDownloadInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update an existing row from a changed entity.
        return true;
    }
    
}
