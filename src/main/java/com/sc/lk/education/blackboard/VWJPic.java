/*
 * Shape that draws a bitmap at an integer top-left position, given either directly or as a file
 * path plus a scale factor. Draw decodes the file lazily the first time it runs without a bitmap
 * and keeps the scaled result. Touch movement is ignored.
 */
package com.sc.lk.education.blackboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

/**
 * 图形图像填充
 */
public class VWJPic extends BaseShape
{	
	int startX=0;
	int startY=0;
	
	Bitmap bit=null;
	
	String path = "";
	
	float scale = 0f;
	
	public VWJPic(View view, float x,float y,Bitmap bitmap)
	{
		super(view);

		// Casting truncates toward zero, so 12.9 becomes 12.
		startX = (int)x;
		startY = (int)y;
		bit=bitmap;
	}
	
	public VWJPic(View view)
	{
		super(view);
	}
	
	public VWJPic(View view, float x,float y,String filePath,float scale)
	{
		super(view);

		startX = (int)x;
		startY = (int)y;
		path = filePath;
		this.scale = scale;
	}
	
	public void setStartXY(float x,float y)
	{
		startX = (int) x;
		startY = (int) y;
	}

    public void setInit(float x,float y,String filePath,float scale)
    {
        startX = (int) x;
        startY = (int) y;
        path = filePath;
        this.scale = scale;
    }

	@Override
	public void touchMove(int startX, int startY, int moveX, int moveY) {

	}

	@Override
	public void Draw(Canvas canvas)
	{
		try
		{
			// Decoding happens only while no bitmap is held, so after the first successful decode,
			// paths or scales set later through setInit do not change the image.
			if(bit == null && !TextUtils.isEmpty(path))
			{
				File file = new File(path);
				if(file.exists())
				{
					BitmapFactory.Options options = new BitmapFactory.Options();
					bit = BitmapFactory.decodeFile(path);
					Matrix matrix = new Matrix();
					// Scales both axes equally; a 400x300 image at scale 0.5 becomes 200x150.
					matrix.postScale(scale, scale);
					bit = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
				}
			}
			if(bit != null)
				canvas.drawBitmap(bit, startX, startY,new Paint());
		}
		catch(Exception err)
		{
			
		}
	}
}
