/*
 * Draws a scrolling, centered lyric list and keeps it in step with music playback. A timer polls
 * the shared player's position every 125 ms, updateCurrentTime turns that position into the
 * current sentence index, and the inner content view redraws, highlighting that sentence and
 * smooth-scrolling the outer scroll view to it. Long sentences are split into fixed-size character
 * chunks, and the same split is repeated to draw, to measure skipped sentences and to size the
 * content. setLyric must run before lines have any height, since that is where the line height is
 * computed. A touch drag pauses auto-scroll until one second after the finger lifts.
 */
package net.fenberen.android.musicfm.widget.lyric;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;

public class LyricView extends ScrollView {
    /**
     * One background thread shared by every instance; the polling subscription is subscribed on
     * it.
     */
    private static final SingleScheduler SINGLE_SCHEDULER = new SingleScheduler();

    private ContentView mContentView;
    private Paint mPaint;
    private Paint mCurrentPaint;

    private Lyric mLyric;     // 字幕
    /**
     * Index of the sentence being sung, written in updateCurrentTime from the position the timer
     * delivers.
     */
    private int mLyricIndex;
    /**
     * Index the view last auto-scrolled to; -1 means none yet, so the first draw after setLyric
     * scrolls to the current sentence.
     */
    private int mLastLyricIndex;
    /**
     * Starts as the screen width and is replaced by the view's own width in onSizeChanged;
     * wrapping decisions use it.
     */
    private int mWidth;

    private int mHeight;    // View高度
    /**
     * Content height set by updateLyricHeight and read by the content view's onMeasure; zero or
     * less falls back to the incoming height spec.
     */
    private int mLyricHeight;
    private float mMiddleX; // X中轴线
    private float mMiddleY; // Y中轴线

    private int mNormalTextColor;
    private int mCurrentTextColor;

    private int mFontHeight;  // 当前字体行高
    private int mLineHeight;  // 加上行间距后的字体行高

    private float mTextSize;
    private float mLineSpacing;
    /**
     * Top margin: the first baseline sits this far down, and auto-scroll leaves this gap above the
     * current sentence.
     */
    private float mOffsetSpacing;
    /**
     * Subtracted from mWidth to give the widest a sentence may measure before it is split into
     * chunks.
     */
    private float mWidthPadding;

    /**
     * Cached sentence count, used to clamp the index in updateCurrentTime.
     */
    private int mLyricSentenceLength;
    private boolean mDebug;

    private String mEmptyString;
    private String mLoadingString;

    /**
     * Process-wide player proxy whose current position drives the highlight.
     */
    private final MusicPlayerProxy<Song> mPlayer;

    public LyricView(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the attributes supply sizes and colors for the paints, and the paints supply
     * the text size for the font height.
     */
    public LyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLyricIndex = 0;
        mLastLyricIndex = -1;
        mPlayer = MusicPlayerProxy.getInstance(Song.class);

        initAttributes(attrs);
        initPaint();
        initSize();
        initContentView();
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public LyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LyricView);
        // Fallback dimensions are raw pixel values, not dp; a missing loading or empty text stays
        // null and is then simply not drawn.
        mTextSize = array.getDimension(R.styleable.LyricView_lrcTextSize, 30);
        mLineSpacing = array.getDimension(R.styleable.LyricView_lrcLineSpacing, 26);
        mOffsetSpacing = array.getDimension(R.styleable.LyricView_lrcOffsetSpacing, 35);
        mWidthPadding = array.getDimension(R.styleable.LyricView_lrcWidthPadding, 85);

        mNormalTextColor = array.getColor(R.styleable.LyricView_lrcNormalTextColor, 0x99ffffff);
        mCurrentTextColor = array.getColor(R.styleable.LyricView_lrcCurrentTextColor, 0xff00ffde);

        mLoadingString = array.getString(R.styleable.LyricView_lrcLoadingText);
        mEmptyString = array.getString(R.styleable.LyricView_lrcEmptyText);
        array.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mNormalTextColor);
        mPaint.setTextAlign(Paint.Align.CENTER);

        mCurrentPaint = new Paint();
        mCurrentPaint.setAntiAlias(true);
        mCurrentPaint.setColor(mCurrentTextColor);
        mCurrentPaint.setTextSize(mTextSize);
        mCurrentPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initSize() {
        mWidth = DisplayUtils.getScreenWidth();
        // Takes the larger of the two paints' sizes so either style fits in a line; both are set
        // from mTextSize, so they match.
        mFontHeight = getFontHeight(Math.max(mCurrentPaint.getTextSize(), mPaint.getTextSize()));
    }

    private void initContentView() {
        mContentView = new ContentView(getContext());
        // Needed because a plain View skips onDraw by default.
        mContentView.setWillNotDraw(false);
        addView(mContentView);
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    /**
     * 设置需要显示的字幕
     *
     * @param lyric 字幕行信息
     */
    public void setLyric(Lyric lyric) {
        // The lock is the same one updateCurrentTime holds, so the timer thread never mixes a new
        // lyric with an old index.
        synchronized (this) {
            mLyric = lyric;
            if (mLyric != null) {
                mLyricSentenceLength = mLyric.sentences.size();
                // A non-null lyric restarts polling; null stops it, and the content view then
                // shows the loading text.
                mContentView.start();
            } else {
                mLyricSentenceLength = 0;
                mContentView.stop();
            }
            scrollTo(0, 0);
            mLyricIndex = 0;
            mLastLyricIndex = -1;
        }
        // The only place mLineHeight is set, so updateLyricHeight below must come after it.
        mLineHeight = (int) (mFontHeight + mLineSpacing);
        updateLyricHeight();
        mContentView.requestLayout();
        mContentView.invalidate();
    }

    /**
     * Maps a playback time in ms to the current sentence through the lyric's getSentenceIndex,
     * seeded with the previous index and the lyric offset. It returns the start of the next
     * sentence, its fromTime plus offset, or -1 when there is no lyric, the last sentence is
     * reached or anything throws. Example: with offset 200 and the next sentence at 15000, it
     * returns 15200.
     */
    public synchronized long updateCurrentTime(long time) {
        try {
            if (mLyric == null) {
                return -1;
            }
            mLyricIndex = mLyric.getSentenceIndex(time, mLyricIndex, mLyric.offset);
            // Clamps to the last sentence; with an empty list this sets the index to -1.
            if (mLyricIndex >= mLyricSentenceLength - 1) {
                mLyricIndex = mLyricSentenceLength - 1;
                return -1;
            } else {
                if (!mLyric.sentences.isEmpty() && mLyricIndex + 1 < mLyric.sentences.size()) {
                    return mLyric.sentences.get(mLyricIndex + 1).fromTime + mLyric.offset;
                } else {
                    return -1;
                }
            }
        } catch (Exception e) {
            return -1;
        }
    }

    public void start() {
        mContentView.start();
    }

    public void stop() {
        mContentView.stop();
    }

    /**
     * Child of the scroll view that paints every sentence and owns the polling subscription.
     */
    private class ContentView extends View {
        /**
         * Emits every 125 ms; onBackpressureLatest drops stale ticks if the consumer falls behind,
         * and each tick is replaced by the player's current position.
         */
        private Flowable<Long> mTimeFlowable = Flowable.interval(0, 125, TimeUnit.MILLISECONDS, Schedulers.computation())
                .onBackpressureLatest()
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return mPlayer.getCurrentPosition();
                    }
                })
                .subscribeOn(SINGLE_SCHEDULER);
        /**
         * Runs off the main thread, hence postInvalidate; while the view is hidden it skips both
         * the index update and the redraw.
         */
        private Consumer<Long> mTimeConsumer = new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long aLong) throws Exception {
                if (getVisibility() == VISIBLE) {
                    updateCurrentTime(aLong);
                    mContentView.postInvalidate();
                }
            }
        };
        private Disposable mDisposable;

        public ContentView(Context context) {
            super(context);
        }

        /**
         * Reports a height bounded by mLyricHeight so the scroll range follows the wrapped lyric,
         * using the incoming height spec while that is not yet positive.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(mLyricHeight > 0 ? mLyricHeight : heightMeasureSpec, MeasureSpec.AT_MOST));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            if (getVisibility() != VISIBLE) {
                // 在屏幕不可见时跳过。不会请求CPU绘制
                return;
            }

            // No lyric yet is shown as the loading text, centered in the view.
            if (mLyric == null) {
                if (mLoadingString != null) {
                    canvas.drawText(mLoadingString, mMiddleX, mMiddleY, mPaint);
                }
                return;
            }

            // An empty sentence list shows the empty text; without one, the loop below simply
            // draws nothing.
            if (mLyric != null && mEmptyString != null && mLyric.sentences.isEmpty()) {
                canvas.drawText(mEmptyString, mMiddleX, mMiddleY, mPaint);
                return;
            }

            if (getVisibility() == VISIBLE) {
                float offset;
                // offset is the baseline of the next sentence: it starts mOffsetSpacing from the
                // top and grows by mLineHeight for each line a sentence takes.
                offset = mOffsetSpacing;
                final int length = mLyric.sentences.size();
                // Only sentences within one and a half view heights of the scroll position are
                // drawn; the rest are measured so later offsets stay correct. Example: scrollY
                // 2000 and height 800 give a window from 800 to 3200.
                int maxY = (int) (LyricView.this.getScrollY() + LyricView.this.getHeight() * 1.5);
                int minY = (int) (LyricView.this.getScrollY() - LyricView.this.getHeight() * 1.5);

                // A zero upper bound, as when nothing is laid out or scrolled, is replaced by a
                // window starting at the top.
                if (maxY == 0) {
                    maxY = (int) (LyricView.this.getHeight() * 1.5);
                    minY = 0;
                }

                for (int i = 0; i < length; ++i) {
                    if (i == mLyricIndex) {
                        // Auto-scroll fires once for each new current sentence and never during a
                        // drag. It puts that sentence's first baseline mOffsetSpacing below the
                        // top, so sentence 0 scrolls to 0.
                        if (!mIsMoving && i != mLastLyricIndex) {
                            mLastLyricIndex = mLyricIndex;
                            smoothScrollTo(0, (int) (offset - mOffsetSpacing));
                        }

                        if (offset < minY || offset > maxY) {
                            offset += mLineHeight * measureText(mLyric.sentences.get(i).content);
                        } else {
                            offset += mLineHeight * drawText(canvas, mCurrentPaint, mLyric.sentences.get(mLyricIndex).content, offset);
                        }
                    } else {
                        if (offset < minY || offset > maxY) {
                            offset += mLineHeight * measureText(mLyric.sentences.get(i).content);
                        } else {
                            offset += mLineHeight * drawText(canvas, mPaint, mLyric.sentences.get(i).content, offset);
                        }
                    }
                }
            }
        }

        /**
         * 绘制文本
         *
         * @param canvas 画布
         * @param text   字符串文本
         */
        private int drawText(Canvas canvas, Paint paint, String text, float offset) {
            // Width is measured with mPaint whichever paint draws; both share mTextSize. Text
            // wider than mWidth minus mWidthPadding is cut into chunks of one character count,
            // scaled by how far it overflows and capped at one less than its length. Example: a
            // 995 px limit and 20 characters measuring 1990 px give number = 20 × 0.5 = 10, so
            // chunks 0–10 and 10–20, and a return of 2.
            float width = mPaint.measureText(text);
            int length;
            if (width > (int) (mWidth - mWidthPadding)) {
                length = text.length();
                int number = Math.min((int) (length * ((int) (mWidth - mWidthPadding) / width)), length - 1);
                int startNumber = 0;
                int endNumber = startNumber + number;
                LinkedList<String> textList = new LinkedList<>();
                String part = text.substring(startNumber, endNumber);
                textList.add(part);
                while (endNumber < length) {
                    startNumber = endNumber;
                    endNumber = Math.min(endNumber + number, length);
                    part = text.substring(startNumber, endNumber);
                    textList.add(part);
                }
                length = textList.size();
                int lineCount = 0;
                for (String s : textList) {
                    lineCount++;
                    // XXX 用mLineSpacing表示上边缘，用两个mLineSpacing表示下边缘
                    if (offset < mOffsetSpacing) {
                        // Near the top, chunks stack upward so the last one lands on offset;
                        // otherwise they run downward from offset, two line spacings apart.
                        canvas.drawText(s, mMiddleX, offset - (length - lineCount) * mLineSpacing, paint);
                    } else {
                        canvas.drawText(s, mMiddleX, offset + (lineCount - 1) * (2 * mLineSpacing), paint);
                    }
                }
                // The caller multiplies this count by mLineHeight to reach the next sentence's
                // baseline.
                return lineCount;
            } else {
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, mMiddleX, offset, paint);
                return 1;
            }
        }

        /**
         * Repeats drawText's split without drawing and returns the same line count, so skipped
         * sentences still advance offset by the right amount.
         */
        private int measureText(String text) {
            float width = mPaint.measureText(text);
            int length;
            if (width > (int) (mWidth - mWidthPadding)) {
                length = text.length();
                int number = Math.min((int) (length * ((int) (mWidth - mWidthPadding) / width)), length - 1);
                int startNumber = 0;
                int endNumber = startNumber + number;
                LinkedList<String> textList = new LinkedList<>();
                String part = text.substring(startNumber, endNumber);
                textList.add(part);
                while (endNumber < length) {
                    startNumber = endNumber;
                    endNumber = Math.min(endNumber + number, length);
                    part = text.substring(startNumber, endNumber);
                    textList.add(part);
                }
                int lineCount = 0;
                for (String ignored : textList) {
                    lineCount++;
                }
                return lineCount;
            } else {
                return 1;
            }
        }

        /**
         * Stopping first keeps at most one subscription alive when start is called twice.
         */
        private void start() {
            stop();
            mDisposable = mTimeFlowable.subscribe(mTimeConsumer);

        }

        private void stop() {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }

        private void reset() {
            updateCurrentTime(-1);
        }
    }

    /**
     * 计算实际歌词行数
     */
    private int getLineNum() {
        // Sums the wrapped line count of every sentence using the same split as drawText; returns
        // 0 when there is no lyric or when any step throws.
        try {
            if (mLyric == null) {
                return 0;
            }
            int number;
            int length;
            float width;
            int lineNumber = 0;
            for (LyricSentence lyricSentence : mLyric.sentences) {
                String text = lyricSentence.content;
                width = mPaint.measureText(text);
                if (width > (int) (mWidth - mWidthPadding)) {
                    length = text.length();
                    number = Math.min((int) (length * ((int) (mWidth - mWidthPadding) / width)), length - 1);
                    int startNumber = 0;
                    int endNumber = startNumber + number;
                    LinkedList<String> textList = new LinkedList<>();
                    String part = text.substring(startNumber, endNumber);
                    textList.add(part);
                    while (endNumber < length) {
                        startNumber = endNumber;
                        endNumber = Math.min(endNumber + number, length);
                        part = text.substring(startNumber, endNumber);
                        textList.add(part);
                    }
                    length = textList.size();
                    for (int l = 0; l < length; l++) {
                        lineNumber++;
                    }
                } else {
                    lineNumber++;
                }
            }
            return lineNumber;
        } catch (Exception e) {
            return 0;
        }
    }

    private void updateLyricHeight() {
        // Content height is the line count times mLineHeight plus 1.4 top margins, or the view's
        // own height when there are no lines. Example: 10 lines at 60 px with a 35 px margin give
        // 600 + 49 = 649.
        mLyricHeight = (getLineNum() > 0 ? (int) (mLineHeight * getLineNum() + mOffsetSpacing * 1.4) : getHeight());
    }

    private boolean mIsMoving;
    private View.OnClickListener mOnClickListener;
    /**
     * Clears the drag flag so onDraw may auto-scroll again.
     */
    private Runnable mMoveRunnable = new Runnable() {
        @Override
        public void run() {
            mIsMoving = false;
        }
    };

    /**
     * Detects taps to forward to mOnClickListener; it is built with the application context.
     */
    private GestureDetector mGestureDetector = new GestureDetector(Framework.getApp(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(LyricView.this);
            }
            return super.onSingleTapConfirmed(e);
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A drag cancels any pending flag reset and blocks auto-scroll.
            case MotionEvent.ACTION_MOVE:
                removeCallbacks(mMoveRunnable);
                mIsMoving = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Auto-scroll resumes one second after the finger lifts; a new drag within that
                // second cancels the reset.
                postDelayed(mMoveRunnable, 1000);
                break;
        }
        // Each event also reaches the gesture detector and the scroll view, so taps and scrolling
        // both keep working.
        mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // Kept so the gesture detector's single tap can call it.
        mOnClickListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sentences are drawn centered on mMiddleX, and the loading and empty texts sit at the
        // view's center.
        mMiddleX = w * .5f;
        mMiddleY = h * .5f;
        mWidth = w;
        mHeight = h;
    }

    /**
     * 获取文字的高度
     *
     * @param textSize 字体大小
     * @return 字体高度（单位：像素）
     */
    private int getFontHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this is the full glyph height rounded up, plus 2 px.
        return (int) Math.ceil(fm.descent - fm.ascent) + 2;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {   // 从不可见切到可见时更新一下，防止显示不对的情况
            // Timer ticks are ignored while hidden, so the index, content height and layout are
            // brought up to date here.
            updateCurrentTime(mPlayer.getCurrentPosition());
            updateLyricHeight();
            mContentView.requestLayout();
            mContentView.invalidate();
        }
    }
}
