/*
 * Abstract base for blackboard shapes. The View constructor prepares a rounded, anti-aliased
 * stroke paint and an empty SerializablePath. SetProperty then copies a ShapeProperty's width and
 * ARGB color into that paint. The other accessors read and write the held ShapeProperty, and
 * subclasses supply touchMove and Draw.
 */
package com.sc.lk.education.blackboard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public abstract class BaseShape
{
	public PointF StartPoint = new PointF();
	public PointF EndPoint = new PointF();
	
	protected View mView;
	protected Paint mPaint;
	protected ShapeProperty property;
		
	public SerializablePath mPath;

	/**
	 * Builds no paint or path, so SetProperty needs an object made with the View constructor.
	 */
	public BaseShape()
	{
	}
	/**
	 * 绘制
	 * 
	 * @param view
	 *            绘制范围
	 */
	public BaseShape(View view)
	{
		mView = view;

		// 画笔
		mPaint = new Paint();
		mPaint.setAntiAlias(true);// 抗锯齿功能
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(2);
		mPaint.setDither(true); // 防抖动
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);

		mPath = new SerializablePath();// 初始化path
	}
	
	/**
	 * Must run before the other property accessors, because each of them dereferences property. It
	 * is also the only place the paint picks up width and color.
	 */
	public void SetProperty(ShapeProperty _property)
	{
		property = _property;
		mPaint.setStrokeWidth(_property.pix);
		mPaint.setColor(Color.argb(property.colorA, property.colorR, property.colorG, property.colorB));
	}
	
	public void setDrawType(DrawType dt)
	{
		property.setShapeType(dt);
	}
	
	public DrawType getDrawType()
	{
		return property.getShapeType();
	}
	
	/**
	 * Updates the stored property only; mPaint keeps its previous color until SetProperty runs
	 * again.
	 */
	public void setColor(int color)
	{
		property.setColor(color);
	}
	
	public int getColor()
	{
		return property.getColor();
	}
	
	public void setPix(int pix)
	{
		property.pix = pix;
	}
	
	public int getPix()
	{
		return property.pix;
	}
	
	/**
	 * 鼠标移动
	 */
	public abstract void touchMove(int startX, int startY, int moveX, int moveY);
	
	// 绘图
    public abstract void Draw(Canvas canvas);
    
};
