/*
 * Blackboard tool kinds, each with an integer code that ShapeProperty writes into parcels. The
 * codes skip 6 and 8 to 10, so two static valueOf overloads map between codes and constants in
 * both directions.
 */
package com.sc.lk.education.blackboard;

public enum DrawType {
	None(0),     //无
	
	Pen(1),	 //铅笔
	
	Line(2),		 //直线
	
	Rect(3),		 //矩形
	
	Ellipse(4),      //椭圆

	Arrow(5),   //箭头
	
	Eraser(7),   //橡皮
	
	DrawPic(11);

    // 定义私有变量
    private int nCode ;
 
    // 构造函数，枚举类型只能为私有
    private DrawType(int _nCode) {
        this.nCode = _nCode;
    }
    
    /**
     * 根据int值转换成DrawType
     * @param nCode
     * @return
     */
    public static DrawType valueOf(int nCode) {
    	switch(nCode)
    	{
    	case 0:
            return None;	
    	case 1:
            return Pen;	
    	case 2:
            return Line;	
    	case 3:
            return Rect;	
    	case 4:
            return Ellipse;	
    	case 5:
            return Arrow;	
    	case 7:
            return Eraser;	
    	case 11:
            return DrawPic;			
    	}
        return null;
    }
    
    /**
     * 根据t值转换成int
     * @param t
     * @return
     */
    public static int valueOf(DrawType t) {
	   	 switch(t)
	   	 {
	   	 case None:
	         return 0;	
	   	 case Pen:
	         return 1;	
	   	 case Line:
	         return 2;	
	   	 case Rect:
	         return 3;	
	   	 case Ellipse:
	         return 4;	
	   	 case Arrow:
	         return 5;	
	   	 case Eraser:
	         return 7;	
	   	 case DrawPic:
	         return 11;			
	   	 }
	    return 0;
    }
 
    public int value() {
        return this.nCode ;
    }
 
}
