/*
 * Holds eight values given at construction and, when it receives an object, casts it to
 * JoinRoomEntity and passes it with those values to the static LikeUtils method
 * _lambda$yXnpYwFn_AN9ExsDi8qXZHCGI9w. This lets that method's work run as an RxJava Consumer
 * while keeping the course, activity and context data it needs.
 */
package com.sc.lk.utils;

import android.content.Context;

import com.sc.lk.activity.CourseDetailBean;
import com.sc.wxyk.activity.CourseDetailActivity;
import com.sc.wxyk.entity.CourseDirEntity;
import com.sc.wxyk.entity.JoinRoomEntity;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;

public final class _$$Lambda$LikeUtils$yXnpYwFn_AN9ExsDi8qXZHCGI9w implements Consumer {
   public final String f$0;
   public final Context f$1;
   public final int f$2;
   public final String f$3;
   public final CourseDetailActivity f$4;
   public final CourseDirEntity f$5;
   public final String f$6;
   public final CourseDetailBean f$7;

   public _$$Lambda$LikeUtils$yXnpYwFn_AN9ExsDi8qXZHCGI9w(String s, Context context, int i, String s1, CourseDetailActivity activity, CourseDirEntity entity, String s2, CourseDetailBean bean) {
      this.f$0 = s;
      this.f$1 = context;
      this.f$2 = i;
      this.f$3 = s1;
      this.f$4 = activity;
      this.f$5 = entity;
      this.f$6 = s2;
      this.f$7 = bean;
   }

   @Override
   public final void accept(Object joinRoom) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // The argument order here must match that method's parameter list, and a received object
      // that is not a JoinRoomEntity throws ClassCastException before the method runs.
      LikeUtils._lambda$yXnpYwFn_AN9ExsDi8qXZHCGI9w(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (JoinRoomEntity)joinRoom);
   }
}
