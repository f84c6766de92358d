/*
 * Lets the user pick repeat days with seven check boxes and returns them as one bit-mask byte.
 * initReport unpacks the incoming byte from the "value" extra (default 0xfe) into the boxes. The
 * title bar's confirm button packs the boxes back into repeat and returns it as the "repeat" extra
 * with result code 2000. The dark or light look chosen in beforeContent is kept in skinType, which
 * decides the colours and icons in initColor and init.
 */
package com.brirolor.maswearpro.function.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;

public class BasicRepetitionPeriodActivity extends BaseActivity {

    /**
     * Set only in beforeContent. 0 selects the dark look and any other value the light one, though
     * init checks for exactly 1 before changing the status bar. Until beforeContent runs it stays
     * 0, the dark look.
     */
    private int skinType = 0;

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cb_one)
    CheckBox cb_one;
    @BindView(R.id.cb_two)
    CheckBox cb_two;
    @BindView(R.id.cb_three)
    CheckBox cb_three;
    @BindView(R.id.cb_four)
    CheckBox cb_four;
    @BindView(R.id.cb_five)
    CheckBox cb_five;
    @BindView(R.id.cb_six)
    CheckBox cb_six;
    @BindView(R.id.cb_seven)
    CheckBox cb_seven;

    // One bit per day, from bit 7 (cb_one) down to bit 1 (cb_seven)
    private byte repeat=(byte) 0xfe;

    @Override
    protected void beforeContent() {
        super.beforeContent();

        skinType = com.brirolor.maswearpro.AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_basic_repetition_period;
    }

    @Override
    protected void init() {

        // Only skin 1 asks for light status-bar flags, so the system icons draw dark on the light
        // background. The flags exist only from API 23, so older devices skip them.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23)
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tb_title.setTitle(R.string.tv_repetition_period, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm, skinType != 0 ? getResources().getColor(R.color.title_textColor_light) : Color.WHITE);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        tb_title.setRightCallback(view -> {
            // Starting from 0 drops bits left over from the incoming value, including bit 0.
            // Example: with only cb_one and cb_seven checked, repeat is 0x80 + 0x02 = 0x82, which
            // the byte cast holds as -126. The added bits never overlap, so each sum acts as an
            // OR.
            repeat = 0;
            repeat = (byte) (repeat + (cb_one.isChecked() ? 1 << 7 : 0));
            repeat = (byte) (repeat + (cb_two.isChecked() ? 1 << 6 : 0));
            repeat = (byte) (repeat + (cb_three.isChecked() ? 1 << 5 : 0));
            repeat = (byte) (repeat + (cb_four.isChecked() ? 1 << 4 : 0));
            repeat = (byte) (repeat + (cb_five.isChecked() ? 1 << 3 : 0));
            repeat = (byte) (repeat + (cb_six.isChecked() ? 1 << 2 : 0));
            repeat = (byte) (repeat + (cb_seven.isChecked() ? 1 << 1 : 0));
            setResult(2000, new Intent().putExtra("repeat", repeat));
            finish();
        });

        // Read after the confirm callback is registered. The callback rebuilds repeat from the
        // boxes, so this value only seeds their first checked states.
        repeat = getIntent().getByteExtra("value",(byte) 0xfe);

        initReport();
    }

    private void initReport(){

        // Both operands widen to int with sign extension. For example, 0xfe becomes 0xFFFFFFFE and
        // (byte)0x80 becomes 0xFFFFFF80, so their AND is non-zero and cb_one is checked. Bit 0 of
        // repeat is never shown.
        cb_one.setChecked((repeat&(byte) (0x01<<7))!=0);
        cb_two.setChecked((repeat&(byte) (0x01<<6))!=0);
        cb_three.setChecked((repeat&(byte) (0x01<<5))!=0);
        cb_four.setChecked((repeat&(byte) (0x01<<4))!=0);
        cb_five.setChecked((repeat&(byte) (0x01<<3))!=0);
        cb_six.setChecked((repeat&(byte) (0x01<<2))!=0);
        cb_seven.setChecked((repeat&(byte) (0x01<<1))!=0);
    }
}
