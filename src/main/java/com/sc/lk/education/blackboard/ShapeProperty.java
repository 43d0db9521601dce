/*
 * Parcelable record for a blackboard stroke: the tool type, a line width in pixels and the color
 * as four 0-255 channels, defaulting to opaque red at width 2. setColor and getColor convert
 * between those channels and a packed ARGB int. Copy makes an independent instance, and the parcel
 * methods write and read the six values in one fixed order.
 */
package com.sc.lk.education.blackboard;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.sc.lk.education.blackboard.bean.BaseData;

/**
 * @Description: 白板的通信实体类
 */

public class ShapeProperty extends BaseData
{

	private DrawType shapeType = DrawType.None;
	
	public int pix = 2;
	
	public int colorR  = 255;
	public int colorG  = 0;
	public int colorB  = 0;
	public int colorA  = 255;

	public DrawType getShapeType()
	{
		return shapeType;
	}

	public void setShapeType(DrawType shapeType)
	{
		this.shapeType = shapeType;
	}
	
	public void setColor(int color)
	{
		this.colorA = Color.alpha(color);
		this.colorR = Color.red(color);
		this.colorG = Color.green(color);
		this.colorB = Color.blue(color);
	}
	
	public int getColor()
	{
		// With the default channels this packs to 0xFFFF0000.
		return Color.argb(colorA, colorR, colorG, colorB);
	}
	
	public ShapeProperty Copy()
	{
		ShapeProperty sp = new ShapeProperty();
		sp.shapeType = this.shapeType;
		sp.colorR  = this.colorR;
		sp.colorG  = this.colorG;
		sp.colorB  = this.colorB;
		sp.colorA  = this.colorA;
			
		sp.pix = this.pix;
		
		return sp;
	}

 	@Override
    public void readFromParcel(Parcel source)
    {
    	// Must follow the write order exactly: type code, pix, then A, R, G, B. A code that
    	// DrawType does not list becomes null.
    	shapeType = DrawType.valueOf(source.readInt());
    	pix = source.readInt();
    	colorA = source.readInt();
    	colorR = source.readInt();
    	colorG = source.readInt();
    	colorB = source.readInt();
    }

  	public static final Parcelable.Creator<ShapeProperty> CREATOR = new Parcelable.Creator<ShapeProperty>() {
		@Override
		public ShapeProperty createFromParcel(Parcel source) {
			ShapeProperty info = new ShapeProperty();
			info.readFromParcel(source);
			return info;
		}

		@Override
		public ShapeProperty[] newArray(int size) {
			return new ShapeProperty[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags)
    {
		dest.writeInt(DrawType.valueOf(shapeType));
		dest.writeInt(pix);
		dest.writeInt(colorA);
		dest.writeInt(colorR);
		dest.writeInt(colorG);
		dest.writeInt(colorB);
    }

}
