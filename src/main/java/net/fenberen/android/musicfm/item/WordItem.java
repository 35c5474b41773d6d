/*
 * Shows one search word as a list row. The constructor keeps the word, createViewHolder wraps the
 * inflated item_word view, and bindViewHolder writes the word into the holder's text view on every
 * bind, ignoring payloads and selection state.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PABeanItem;
import net.fenberen.android.lib_core.annotation.PABeanItemStructure;
import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.base.BaseViewHolder;
import net.fenberen.android.musicfm.R;

@PABeanItem
public class WordItem extends BaseItem<WordItem.ViewHolder> {

    private String mSearchWord;

    @PABeanItemStructure
    public WordItem(@NonNull String searchWord) {
        // The word goes to the base class and is also kept in mSearchWord, which is the copy that
        // bindViewHolder reads.
        super(searchWord);
        this.mSearchWord = searchWord;
    }

    @Override
    public ViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent, View view) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads, boolean selected) {
        holder.mWordTxt.setText(mSearchWord);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_word;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_word)
        TextView mWordTxt;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
