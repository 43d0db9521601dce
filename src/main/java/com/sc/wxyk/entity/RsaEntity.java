/*
 * Models a response whose EntityBean carries two strings, publicKey and sign. Unlike its sibling
 * entities it has no success or message field, and both strings stay null until set.
 */
package com.sc.wxyk.entity;

public class RsaEntity {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String publicKey;
        private String sign;

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
