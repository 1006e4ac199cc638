package app.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.App;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import data.ListItemData;
import configs.ConfigEntity;
import intrinsics.Intrinsics;
import locator.ServiceLocator;
import systtslist.SpeechRuleHolder;
import util.StringUtils;

/**
 * One-way binding that fills a TTS list row from a SpeechRuleHolder. It sets the checked state,
 * type, title, description, bottom text and tag name. No listeners are installed here.
 */
public final class ListItemBindingImpl extends ListItemBinding {
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots: root 0, title 1, bottom 2, type 3, name 4, description 5, check box 6. The card
        // and three buttons take slots 7 to 10.
        sparseIntArray.put(R.id.card_view, 7);
        sparseIntArray.put(R.id.btn_edit, 8);
        sparseIntArray.put(R.id.btn_listen, 9);
        sparseIntArray.put(R.id.btn_more, 10);
    }

    public ListItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 11 is the slot count, 0 through 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageButton) bindings[8],
                (ImageButton) bindings[9],
                (ImageButton) bindings[10],
                (MaterialCardView) bindings[7],
                (AppCompatCheckBox) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.typeText.setTag(null);
        this.bottomText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first pass to copy the item in full.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SpeechRuleHolder speechRuleHolder = this.item;
        int i11 = 0;
        String description = null;
        CharSequence htmlFormat = null;
        // Nonzero when the item was set (bit 1) or on the initial pass (bit 2).
        long dirty = j10 & 3L;
        String tagName;
        String type;
        String title;
        String bottomContent;
        int visibility;
        boolean zIsEnabled;
        if (dirty != 0L) {
            ListItemData data;
            if (speechRuleHolder != null) {
                data = speechRuleHolder.data;
                // Items of kind 4 show the tag name of their speech rule
                if (data.info.kind == 4) {
                    // A null group result falls back to the not-found label.
                    ConfigEntity orCreate = ServiceLocator.getInstance().getItemGroupRepository().findOrCreate(data.info.ruleGroup, true);
                    if (orCreate != null) {
                        tagName = data.info.ruleName;
                        // An empty stored ruleName falls back to the group's ruleNames entry for
                        // ruleKey. A missing key gives null and then the not-found label.
                        if (tagName.length() == 0) {
                            tagName = orCreate.ruleNames.get(data.info.ruleKey);
                        }
                        if (tagName == null) {
                            tagName = App.Companion.getApp().getString(R.string.systts_not_found_speech_rule_tag);
                            Intrinsics.checkNotNullExpressionValue(tagName, "app.getString(R.string.s\u2026ot_found_speech_rule_tag)");
                        }
                    } else {
                        tagName = App.Companion.getApp().getString(R.string.systts_not_found_speech_rule_tag);
                        Intrinsics.checkNotNullExpressionValue(tagName, "app.getString(R.string.s\u2026ot_found_speech_rule_tag)");
                    }
                } else {
                    tagName = "";
                }
                ListItemData currentData = speechRuleHolder.data;
                type = currentData.ttsConfig.getType();
                // Standby entries prefix the type, e.g. standby label, " - ", then the config
                // type.
                if (currentData.info.standby) {
                    type = StringUtils.join(App.Companion.getApp().getString(R.string.systts_standby), " - ", type);
                }
            } else {
                type = null;
                data = null;
                tagName = null;
            }
            TtsConfig ttsConfig;
            if (data != null) {
                zIsEnabled = data.enabled;
                ttsConfig = data.ttsConfig;
                title = data.title;
            } else {
                zIsEnabled = false;
                title = null;
                ttsConfig = null;
            }
            // A null tagName (no holder) counts as non-empty, so nameText stays visible.
            boolean zIsEmpty = tagName != null ? tagName.isEmpty() : false;
            if (dirty != 0L) {
                j10 |= zIsEmpty ? 8L : 4L;
            }
            if (ttsConfig != null) {
                bottomContent = ttsConfig.getBottomContent();
                description = ttsConfig.getDescription();
                htmlFormat = description;
            } else {
                bottomContent = null;
            }
            // 4 is View.INVISIBLE: an empty tag hides nameText but keeps its space in the row.
            if (zIsEmpty) {
                i11 = 4;
            }
            htmlFormat = Html.fromHtml(description);
            visibility = i11;
        } else {
            visibility = 0;
            type = null;
            title = null;
            bottomContent = null;
            tagName = null;
            zIsEnabled = false;
        }
        if ((j10 & 3L) != 0L) {
            // Skipping setChecked when the state already matches avoids firing any change listener
            // for no change.
            if (this.checkBox.isChecked() != zIsEnabled) {
                this.checkBox.setChecked(zIsEnabled);
            }
            TextViewBindingAdapter.setText(this.typeText, type);
            TextViewBindingAdapter.setText(this.bottomText, bottomContent);
            TextViewBindingAdapter.setText(this.descriptionText, htmlFormat);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.nameText, tagName);
            this.nameText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        if (5 != i10) {
            return false;
        }
        this.item = (SpeechRuleHolder) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
