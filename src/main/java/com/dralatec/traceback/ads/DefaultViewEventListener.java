package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Base class for view related event listener.
 */
public class DefaultViewEventListener implements ViewEvents.ViewEventListener {

	@Override
	public void onEntryLoaded(final JSONObject jsonObject, final Object event, final Object meta) {
		dispatchTap(jsonObject, event, meta);
	}

	public void dispatchTap(final JSONObject jsonObject, final Object event, final Object meta) {
		onViewTouch(jsonObject, (View) event, (Activity) meta);
	}

	public void onViewTouch(final JSONObject jsonObject, final View v, final Activity activity) {
	}

	@Override
	public void onEntryUpdatedWithMeta(final JSONObject jsonObject, final Object event, final Object data,
													   final Object meta) {
		dispatchShowWith(jsonObject, event, data, meta);
	}

	public void dispatchShowWith(final JSONObject jsonObject, final Object event, final Object data, final Object meta) {
		onViewTouchWithData(jsonObject, (View) event, data, (Activity) meta);
	}

	public void onViewTouchWithData(final JSONObject jsonObject, final View v, final Object data, final Activity activity) {
	}

	@Override
	public void onEntryUpdated(final JSONObject jsonObject, final Object event, final Object meta) {
		dispatchShow(jsonObject, event, meta);
	}

	public void dispatchShow(final JSONObject jsonObject, final Object event, final Object meta) {
		onViewClick(jsonObject, (View) event, (Activity) meta);
	}

	public void onViewClick(final JSONObject jsonObject, final View view, final Activity activity) {
	}

	@Override
	public void onEntryAddedWithMeta(final JSONObject jsonObject, final Object event, final Object data,
													   final Object meta) {
		dispatchChange(jsonObject, event, data, meta);
	}

	public void dispatchChange(final JSONObject jsonObject, final Object event, final Object data, final Object meta) {
		onViewScrolledWithData(jsonObject, (View) event, data, (Activity) meta);
	}

	public void onViewScrolledWithData(final JSONObject jsonObject, final View view, final Object data,
									   final Activity activity) {
	}

	@Override
	public void onEntryAdded(final JSONObject jsonObject, final Object event, final Object meta) {
		dispatchClose(jsonObject, event, meta);
	}

	public void dispatchClose(final JSONObject jsonObject, final Object event, final Object meta) {
		onViewSelected(jsonObject, (View) event, (Activity) meta);
	}

	public void onViewSelected(final JSONObject jsonObject, final View view, final Activity activity) {
	}

	@Override
	public void onEntryChecked(final JSONObject jsonObject, final Object event, final Object meta) {
		dispatchHide(jsonObject, event, meta);
	}

	public void dispatchHide(final JSONObject jsonObject, final Object event, final Object meta) {
		onViewLongClick(jsonObject, (View) event, (Activity) meta);
	}

	public void onViewLongClick(final JSONObject jsonObject, final View view, final Activity activity) {
	}

	@Override
	public void onEntryCheckedWithMeta(final JSONObject jsonObject, final Object event, final Object data,
													 final Object meta) {
		dispatchHideWith(jsonObject, event, data, meta);
	}

	public void dispatchHideWith(final JSONObject jsonObject, final Object event, final Object data, final Object meta) {
		onViewLongClickWithData(jsonObject, (View) event, data, (Activity) meta);
	}

	public void onViewLongClickWithData(final JSONObject jsonObject, final View view, final Object data,
										final Activity activity) {
	}

	@Override
	public void onEntryRemoved(final JSONObject jsonObject, final Object event, final Object meta) {
		dispatchOpen(jsonObject, event, meta);
	}

	public void dispatchOpen(final JSONObject jsonObject, final Object event, final Object meta) {
		onViewScrolled(jsonObject, (View) event, (Activity) meta);
	}

	public void onViewScrolled(final JSONObject jsonObject, final View view, final Activity activity) {
	}
}
