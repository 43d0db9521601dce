/*
 * Drives a question detail screen: each public method loads or posts one piece of question data
 * (the detail, its paged replies, its watcher list, a follow-up question, a reply, a like) and
 * routes the reply to the view. Each request that is sent follows the same steps. It clears the
 * shared static ParameterUtils store, puts the request fields and takes the params map. It then
 * passes the sign ParameterUtils derives from that map, plus the map's timestamp and the same
 * fields, to QuestionDetailModel. The resulting subscription goes to addSubscription, and
 * successful replies reach a view method while failures reach showDataError.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.QuestionDetailContract;
import com.sc.wxyk.model.QuestionDetailModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;

import java.util.TreeMap;

public class QuestionDetailPresenter extends BasePresenter<QuestionDetailContract.View> implements
		QuestionDetailContract.Presenter {
	/**
	 * The current user's id as text, read once from preferences in the constructor; if no id is
	 * stored it holds Constant.USERDEFAULTID, and a later change in preferences is not seen by
	 * this instance.
	 */
	private final String userId;
	private final QuestionDetailModel questionDetailModel = new QuestionDetailModel();

	public QuestionDetailPresenter(Context mContext) {
		userId = String.valueOf(PreferencesUtils.getInt(mContext,
				Constant.USERIDKEY, Constant.USERDEFAULTID));
	}

	@Override
	public void getQuestionDetailData(String questionId) {
		// Reset first because ParameterUtils keeps its fields between calls; leftover keys from an
		// earlier request would otherwise enter this map and its sign.
		ParameterUtils.resetParams();
		ParameterUtils.putParams("userId", userId);
		ParameterUtils.putParams("questionId", questionId);
		// The map is taken right after the puts; its sign and timestamp go to the model, and the
		// same userId and questionId are sent again as plain arguments, so both must agree.
		TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
		addSubscription(questionDetailModel.getQuestionDetailData(
				Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
				treeMap.get(Constant.TIME_STAMP), userId, questionId)
				.subscribe(
						questionTeacherDetailEntity -> {
							if (questionTeacherDetailEntity.isSuccess()) {
								mView.showQuestionTeacherData(questionTeacherDetailEntity);
								mView.showContentView();
							} else {
								mView.showDataError(questionTeacherDetailEntity
										.getMessage());
							}
						},
						throwable -> {
							mView.showDataError("获取问题详情异常:"
									+ throwable.getMessage());
							Log.e("zqerror", "获取问题详情异常:"
									+ throwable.getMessage());
							// The error path also calls showContentView, unlike the non-success
							// branch above, which only reports the message.
							mView.showContentView();
						}));

	}

	@Override
	public void getCommentListByQuestionId(int currentPage, String questionId) {
		ParameterUtils.resetParams();
		ParameterUtils.putParams("questionId", questionId);
		// The page number goes into the signed map as a string, while the model call gets the int
		// itself.
		ParameterUtils.putParams("currentPage", String.valueOf(currentPage));
		TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
		addSubscription(questionDetailModel.getCommentListByQuestionId(
				Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
				treeMap.get(Constant.TIME_STAMP), questionId, currentPage)
				.subscribe(
						bean -> {
							// A non-success reply or a null entity updates nothing on the view;
							// only the error path reports a problem.
							if (bean.isSuccess() && bean.getEntity() != null) {
								mView.showContentView();
								mView.showQuestionListData(bean);
								// When the server reports no further page, for example a last page
								// with hasNextPage false, applyResult is called after the list is
								// shown.
								if (!bean.getEntity().isHasNextPage()) {
									mView.applyResult();
								}
							}
						},
						throwable -> {
							mView.showDataError("获取问题详情回复列表异常:"
									+ throwable.getMessage());
							Log.e("zqerror", "获取问题详情回复列表异常:"
									+ throwable.getMessage());
							mView.showContentView();
						}));

	}

	@Override
	public void getLookListByQuestionId(String questionId) {
		ParameterUtils.resetParams();
		ParameterUtils.putParams("questionId", questionId);
		TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
		addSubscription(questionDetailModel.getLookListByQuestionId(
				Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
				treeMap.get(Constant.TIME_STAMP), questionId).subscribe(
				questionAttendEntity -> {
					if (questionAttendEntity.isSuccess()) {
						mView.showAttendData(questionAttendEntity);
						mView.showContentView();
					} else {
						mView.showDataError(questionAttendEntity.getMessage());
					}
				}, throwable -> {
					mView.showDataError("获取围观列表数据异常:" + throwable.getMessage());
					Log.e("zqerror", "获取围观列表数据异常:" + throwable.getMessage());
					mView.showContentView();
				}));

	}

	@Override
	public void againAsk(String questionId, String addContext) {
		ParameterUtils.resetParams();
		ParameterUtils.putParams("userId", userId);
		ParameterUtils.putParams("questionId", questionId);
		// The null check comes after the params are put, so returning here leaves them in the
		// store until the next call's resetParams. Unlike the length case below, this branch does
		// not call showContentView.
		if (addContext == null) {
			mView.showDataError("提问内容不能为空");
			return;
		}
		// Length is measured by StringUtils.signTextLength rather than String.length, and any
		// value over 200 rejects the request before anything is sent.
		if (StringUtils.signTextLength(addContext) > 200) {
			mView.showDataError("提问内容不能超过200个字符哦~~~");
			mView.showContentView();
			return;
		}
		ParameterUtils.putParams("addContext", addContext);
		TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
		addSubscription(questionDetailModel.againAsk(Address.AUTHORIZATION_CODE,
				ParameterUtils.getSign(treeMap),
				treeMap.get(Constant.TIME_STAMP), userId, questionId,
				addContext).subscribe(
				publicEntity -> {
					if (publicEntity.isSuccess()) {
						mView.showAgainAskSuccess(publicEntity);
						mView.showContentView();
					} else {
						mView.showDataError(publicEntity.getMessage());
					}
				}, throwable -> {
					mView.showDataError("提问异常:" + throwable.getMessage());
					Log.e("zqerror", "提问异常:" + throwable.getMessage());
					mView.showContentView();
				}));

	}

	@Override
	public void comment(String questionId, String context, String parentId,
						String toUserId) {
		// Input is checked before resetParams here, so a rejected reply leaves the store
		// untouched.
		if (context == null) {
			mView.showDataError("提问内容不能为空");
			return;
		}
		if (StringUtils.signTextLength(context) > 200) {
			mView.showDataError("提问内容不能超过300个字符哦~~~");
			mView.showContentView();
			return;
		}
		ParameterUtils.resetParams();
		ParameterUtils.putParams("userId", userId);
		ParameterUtils.putParams("questionId", questionId);
		ParameterUtils.putParams("replyContext", context);
		// parentId and toUserId are optional: a null one is left out of the signed map, while the
		// same possibly null values are still passed to the model.
		if (parentId != null) {
			ParameterUtils.putParams("parentId", parentId);
		}
		if (toUserId != null) {
			ParameterUtils.putParams("toUserId", toUserId);
		}
		TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
		addSubscription(questionDetailModel.comment(
				Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
				treeMap.get(Constant.TIME_STAMP), userId, questionId, context,
				parentId, toUserId).subscribe(
				publicEntity -> {
					if (publicEntity.isSuccess()) {
						mView.showCommentSuccess(publicEntity);
						mView.showContentView();
					} else {
						mView.showDataError(publicEntity.getMessage());
					}
				},
				throwable -> {
					mView.showDataError("评论异常:" + throwable.getMessage());
					Log.e("zqerror", "评论异常:" + throwable.getMessage());
					mView.showContentView();
				}));
	}

	@Override
	public void questionLike(String userId, String questionId) {
		// The userId parameter hides the field, so the like is sent for the caller's id, not the
		// one read from preferences.
		ParameterUtils.resetParams();
		ParameterUtils.putParams("questionId", questionId);
		ParameterUtils.putParams("userId", userId);
		TreeMap<String, String> treeMap = ParameterUtils.getParamsMap();
		addSubscription(questionDetailModel.questionLike(
				Address.AUTHORIZATION_CODE, ParameterUtils.getSign(treeMap),
				treeMap.get(Constant.TIME_STAMP), userId, questionId)
				.subscribe(
						publicEntity -> {
							if (publicEntity.isSuccess()) {
								mView.showLikeSuccess(publicEntity);
								mView.showContentView();
							} else {
								mView.showDataError(publicEntity.getMessage());
							}
						},
						throwable -> {
							mView.showDataError("问题点赞异常:"
									+ throwable.getMessage());
							Log.e("zqerror",
									"问题点赞异常:" + throwable.getMessage());
							mView.showContentView();
						}));
	}
}
