/*
 * Bundles a PublicEntity, an ExtensionEntity and a page number into one value that is fixed at
 * construction. The constructor is the only place the three final fields are set, and there are no
 * setters.
 */
package com.sc.wxyk.entity;

public class PromotionDataEntity {

    /**
     * final fixes only the reference. PublicEntity exposes setters, so the object it wraps can
     * still change after construction.
     */
    private final PublicEntity publicEntity;
    private final ExtensionEntity extensionEntity;
    private final int currentPage;

    public PromotionDataEntity(PublicEntity publicEntity, ExtensionEntity extensionEntity, int currentPage) {
        this.publicEntity = publicEntity;
        this.extensionEntity = extensionEntity;
        this.currentPage = currentPage;
    }

    public PublicEntity getPublicEntity() {
        return publicEntity;
    }

    public ExtensionEntity getExtensionEntity() {
        return extensionEntity;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
