/*
 * Shows a creator's like, following and follower counts as a row of tappable text items. The init
 * block inflates follow_info_layout into root, adds it to this view, then calls setData with "0"
 * counts so the row has content before real data arrives. setData empties root and rebuilds it,
 * adding one TextView per non-blank count. Each TextView is built by createStatView, which joins
 * the value, a space and the label into one styled text and attaches the click handler and start
 * margin.
 */
package com.talralor.haiv2.follow

import app.ui.actions.ActionLambda
import app.ui.actions.DispatchLambda
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.datastore.core.x_2
import app.character.ClickDispatcher
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import app.follow.TextStyleLambda
import app.spans.RichTextBuilder

/**
 * 关注信息视图控件，继承自 AppCompat 版本的 LinearLayout
 * FollowInfoView 类维护整个关注信息区域（包含点赞数、关注数、粉丝数），支持动态更新
 *
 * @param context   上下文环境，用于资源访问和视图创建
 * @param attrs     属性集，用于 XML 布局中的属性配置
 */
class FollowInfoView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** 根布局容器 LinearLayout
     * 根布局容器，导入follow_info_layout的布局，点赞、关注、粉丝的容器布局
     * */
    var root: LinearLayout

    /** 主播的userId */
    var userId: String = ""

    /**
     * root must be assigned before setData runs, because setData calls root.removeAllViews();
     * swapping these steps would access an uninitialised property.
     */
    init {
        // 加载布局文件并初始化根布局
        root =
            LayoutInflater.from(context).inflate(R.layout.follow_info_layout, this, false) as LinearLayout
        // The inflate call passes attachToRoot = false, so this explicit addView is what puts the
        // layout on screen.
        addView(root)

        // 初始化默认数据
        setData(CreatorData("0", "0", "0"))
    }

    /**
     * 创建统计项视图,将数值和标签组合成一个 TextView，支持不同的样式和点击行为
     *
     * @param value   数值内容
     * @param label   标签文字（如"Following"、"Followers"）
     * @param margin  起始边距
     * @param onClick 点击回调 Lambda 函数
     * @return 配置好的 TextView 实例
     */
    fun createStatView(value: String, label: String, margin: Int, onClick: () -> Any?): TextView {

        // 创建并配置 TextView
        return TextView(context).apply {

            // 通过RichTextBuilder 创建多样式复合文本：数值、空格、标签
            val richText = RichTextBuilder()
            // Segments appear in the order they are appended, so the value comes first and is
            // styled through a TextStyleLambda bound to this TextView.
            richText.append(value, TextStyleLambda(this, 0))
            // The space has no style and separates the number from the label, giving text such as
            // "12 Following".
            richText.append(" ", null)
            // Only the label segment uses ActionLambda.applyGrayStyle, so it can be styled apart
            // from the value.
            richText.append(label, ActionLambda.applyGrayStyle)
            // The text is read from the builder only after all three appends, so it holds the full
            // composite string.
            text = richText.builder

            // 设置点击事件
            setOnClickListener(ClickDispatcher(2, onClick))

            // 设置布局参数
            layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                .apply { marginStart = margin }
        }
    }

    /**
     * 设置主播关注数据，依次为点赞数、关注数和粉丝数各创建一个 TextView 并添加到布局中，同时为每个 TextView 关联点击事件.
     *
     * @param lastCreatorData 主播数据信息，包含点赞数、关注数和粉丝数等字段（Nullable）, 可以为空
     */
    fun setData(lastCreatorData: CreatorData?) {
        // 为空时不做任何处理
        lastCreatorData ?: return

        // 清空根布局, 不能重复添加
        root.removeAllViews()

        // 处理点赞数
        if (!lastCreatorData.likeNum.isNullOrBlank()) {
            // The likes item is always first when present, and its click lambda has an empty body.
            root.addView(
                createStatView(lastCreatorData.likeNum, "likes", m3_2.t(0)) {

                    //  空方法 不处理
                }
            )
        }

        // 处理关注数
        if (!lastCreatorData.followeeNum.isNullOrBlank()) {
            // isNullOrBlank also skips whitespace-only values, so followeeNum " " adds no
            // Following item.
            root.addView(createStatView(lastCreatorData.followeeNum, "Following", m3_2.t(12), x_2(this, 4)))
        }

        // 处理粉丝数
        if (!lastCreatorData.fansNum.isNullOrBlank()) {

            // For example, CreatorData("3", "", "7") yields a likes item and a Followers item with
            // start margin 0, because followeeNum is blank.
            root.addView(createStatView(
                        lastCreatorData.fansNum,
                        "Followers",
                        // 前面显示了关注数时才留出起始边距
                        if (!lastCreatorData.followeeNum.isNullOrBlank()) m3_2.t(12) else 0,
                        DispatchLambda(lastCreatorData, 4, this)
                    )
            )
        }
    }
}
