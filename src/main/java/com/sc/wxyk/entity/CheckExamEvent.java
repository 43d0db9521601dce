/*
 * Immutable event carrying a catalog id, a material id, a question-id string and four flags, all
 * set once by the constructor and exposed only through getters.
 */
package com.sc.wxyk.entity;

public class CheckExamEvent {

    private final int catalogId;
    private final int materialId;
    /**
     * Kept as one string; any splitting into separate ids is left to the reader.
     */
    private final String questionIds;
    /**
     * The four flags are independent booleans, and nothing here limits which combinations may be
     * set together.
     */
    private final boolean catalog;
    private final boolean same;
    private final boolean audio;
    private final boolean auto;

    public CheckExamEvent(int catalogId, int materialId, String questionIds, boolean catalog, boolean same, boolean audio, boolean auto) {
        this.catalogId = catalogId;
        this.materialId = materialId;
        this.questionIds = questionIds;
        this.catalog = catalog;
        this.same = same;
        this.audio = audio;
        this.auto = auto;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public int getMaterialId() {
        return materialId;
    }

    public String getQuestionIds() {
        return questionIds;
    }

    public boolean isCatalog() {
        return catalog;
    }

    public boolean isSame() {
        return same;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isAuto() {
        return auto;
    }
}
