/*
 * Event payload pairing a type code and optional text content with one UserMediaBack record, all
 * three rendered by toString.
 */
package com.sc.lk.education.event;

import com.sc.lk.education.jni.UserMediaBack;

public class MediaBackEntity extends NativeEventEntity {
    public UserMediaBack media;

    public MediaBackEntity(){

    }
    public MediaBackEntity(int typeId,UserMediaBack media){
        this.typeId = typeId;
        this.media = media;
    }

    public MediaBackEntity(int typeId, String content, UserMediaBack media) {
        this.typeId = typeId;
        this.media = media;
        this.content = content;
    }

    @Override
    public String toString() {
        String str = "typeId=" + typeId + ",content=" + content + ",media:{" ;
        // Requires media to be set; the no-argument constructor and field defaults leave it null.
        str = str + media.toString() +"}";
        return str;
    }
}
