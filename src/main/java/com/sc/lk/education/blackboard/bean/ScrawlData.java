/*
 * Parcelable record for one blackboard drawing event. It holds a ShapeProperty, phone coordinates,
 * their 0-1 proportions of the board, a combined ratio, a shape type, content and sender codes,
 * and an image path. writeToParcel and readFromParcel must keep the same field order, with the
 * nested ShapeProperty first.
 */
package com.sc.lk.education.blackboard.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sc.lk.education.blackboard.ShapeProperty;

public class ScrawlData extends BaseData{

    public int from; // 0 pc  1 ios 2 andriod
    public int content;
    public float x; //手机横屏x坐标
    public float y; //手机横屏y坐标
    public float xProportion; //宽的比例 0-1
    public float yProportion; //高的比例 0-1
    public String path;//图片所存路径地址

    public float xyProportion; //默认计算 x/xProportion或者y/yProportion
    public int shapeType;
    public ShapeProperty mShapeProperty;

    public ScrawlData(int shapeType)
    {
        this.shapeType=-1024;
    }
    public ScrawlData(){
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Uses ShapeProperty's class loader so the nested object's CREATOR can be found; the
        // result is null if a null property was written.
        mShapeProperty = source.readParcelable(ShapeProperty.class.getClassLoader());
        x = source.readFloat();
        y = source.readFloat();
        xProportion = source.readFloat();
        yProportion = source.readFloat();
        xyProportion = source.readFloat();
        shapeType = source.readInt();
        content = source.readInt();
        from = source.readInt();
        path = source.readString();
    }

    public static final Parcelable.Creator<ScrawlData> CREATOR = new Parcelable.Creator<ScrawlData>()
    {
        @Override
        public ScrawlData createFromParcel(Parcel source)
        {
            // Uses the no-argument constructor, so shapeType comes only from the parcel.
            ScrawlData info = new ScrawlData();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public ScrawlData[] newArray(int size) {
            return new ScrawlData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(mShapeProperty,flags);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(xProportion);
        dest.writeFloat(yProportion);
        dest.writeFloat(xyProportion);
        dest.writeInt(shapeType);
        dest.writeInt(content);
        dest.writeInt(from);
        dest.writeString(path);
    }

}
