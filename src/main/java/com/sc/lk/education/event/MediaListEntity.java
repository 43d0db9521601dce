/*
 * Event payload carrying a type code and a list of UserMediaBack records; toString joins each
 * record's own string form inside braces.
 */
package com.sc.lk.education.event;

import com.sc.lk.education.jni.UserMediaBack;

import java.util.List;

public class MediaListEntity extends NativeEventEntity {
    public List<UserMediaBack> mediaList;
    public MediaListEntity(){

    }

    public MediaListEntity(int typeId,List<UserMediaBack> mediaList) {
        this.typeId = typeId;
        this.mediaList = mediaList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String str = "";
        sb.append("typeId=" + typeId + ",mediaList:{") ;
        // A null or empty list prints typeId=N,mediaList:{}; otherwise every item is followed by
        // ';', e.g. items a and b give mediaList:{a;b;}.
        if(mediaList != null && !mediaList.isEmpty()){
            for(UserMediaBack backItem:mediaList){
                str = backItem.toString() +";";
                sb.append(str);
            }
        }
        sb.append("}");
        return sb.toString();
    }
}
