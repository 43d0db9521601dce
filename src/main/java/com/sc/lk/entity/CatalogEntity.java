/*
 * Catalog node that can nest. Each node carries a level, identifiers, a name, a type and a path,
 * plus a list of child nodes.
 */
package com.sc.lk.entity;

import java.util.List;

public class CatalogEntity {

    public CatalogEntity() {
    }

    public CatalogEntity(int level, String id, String name,String idDes) {
        mLevel = level;
        this.id = id;
        this.name = name;
        this.idDes = idDes;
    }

    public int mLevel;

    public String id;

    public String name;

    public String idDes;

    public String type;

    public String path;

    /**
     * Child nodes of the same type, so a whole tree hangs from one root.
     */
    public List<CatalogEntity> list;
}
