/*
 * Holds per-request display settings, built through Builder, that StartImageOptionUtil reads when
 * StartImageLoader builds a Glide request. A resource id of 0 means unset, and the getters turn
 * unset values into fallbacks: -1 for the holders, NORMAL priority and the app's default decode
 * format.
 */
package com.tencent.start.common.img

import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat

class StartImageOption {
    var mPlaceHolderResId = 0
    var mErrorHolderResId = 0
    var roundingRadius: Int = 0
    var mPriority: Priority? = null
    var decodeFormat: DecodeFormat? = null
        public get() {
            // Reading never yields null even though the type is nullable, because an unset format
            // is replaced with defaultAppFormat() at read time.
            return if (field == null) StartImageOptionUtil.defaultAppFormat() else field
        }

    /**
     * Maps the unset value 0 to -1; any other id is returned unchanged.
     */
    val placeHolder: Int
        get() = if (mPlaceHolderResId == 0) -1 else mPlaceHolderResId

    val errorHolder: Int
        get() = if (mErrorHolderResId == 0) -1 else mErrorHolderResId

    /**
     * A null priority reads as Priority.NORMAL.
     */
    val priority: Priority?
        get() = if (mPriority == null) Priority.NORMAL else mPriority

    /**
     * Returns an empty Builder; it does not copy this option's current values.
     */
    fun newBuilder(): Builder {
        return Builder()
    }

    class Builder {

        private var placeHolderResId: Int = 0
        private var placeHolderDrawable: Drawable? = null

        private var errorHolderResId: Int = 0
        private var errorHolderDrawable: Drawable? = null

        private var roundingRadius: Int = 0

        private var priority: Priority? = null
        private var decodeFormat: DecodeFormat? = null

        /**
         * 设置占位图
         */
        fun setPlaceHolder(resId: Int): Builder {
            this.placeHolderResId = resId
            return this
        }

        /**
         * 设置占位图
         */
        fun setPlaceDrawableHolder(placeHolder: Drawable?): Builder {
            this.placeHolderDrawable = placeHolder
            return this
        }

        /**
         * 设置错误图
         */
        fun setErrorHolder(resId: Int): Builder {
            this.errorHolderResId = resId
            return this
        }

        /**
         * 设置错误图Drawable
         */
        fun setErrorDrawableHolder(errorHolder: Drawable?): Builder {
            this.errorHolderDrawable = errorHolder
            return this
        }

        /**
         * 圆角半径大小
         */
        fun setRoundingRadius(roundingRadius: Int): Builder {
            this.roundingRadius = roundingRadius
            return this
        }

        /**
         * 加载优先级 IMMEDIATE-立即加载
         */
        fun setPriority(priority: Priority?): Builder {
            this.priority = priority
            return this
        }

        /**
         * 解码潜在的格式
         */
        fun setDecodeFormat(decodeFormat: DecodeFormat?): Builder {
            this.decodeFormat = decodeFormat
            return this
        }

        /**
         * Copies the builder's resource ids, radius, priority and format into a new option,
         * leaving unset fields at 0 or null.
         */
        fun build(): StartImageOption {
            val option = StartImageOption()
            option.mPlaceHolderResId = placeHolderResId
            option.mErrorHolderResId = errorHolderResId
            option.roundingRadius = roundingRadius
            option.mPriority = priority
            option.decodeFormat = decodeFormat
            return option
        }
    }
}
