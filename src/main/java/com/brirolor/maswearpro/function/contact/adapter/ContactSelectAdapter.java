/*
 * A ListView adapter lets the user tick contacts and choose which number to use for each one. A
 * row shows a single number as text, or a Spinner when the contact has more than one. Selection
 * lives in two places that the listeners keep in step: each ContactBean's select flag and
 * selectNum, and mSelectMap, keyed by name joined to number. getSelectContacts hands out this live
 * map, which SelectContactActivity serializes when the user confirms.
 */
package com.brirolor.maswearpro.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.contact.bean.ContactBean;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactSelectAdapter extends BaseAdapter {

    private List<ContactBean> mDatas = new ArrayList<>();
    /**
     * The key is name plus number with no separator; for example, "Ann" and "111" give "Ann111".
     * Two rows with the same name and number share one entry.
     */
    private Map<String, ContactBean> mSelectMap = new HashMap<>();
    private Context context;
    private LayoutInflater inflater;

    public ContactSelectAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_contact, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv = convertView.findViewById(R.id.item_select_contact_name_tv);
        holder.numTv = convertView.findViewById(R.id.item_select_contact_num_tv);
        holder.numSp = convertView.findViewById(R.id.item_select_contact_num_sp);
        holder.cb = convertView.findViewById(R.id.item_select_contact_cb);
        // 根据主题设置颜色
        if (AppConfig.getInstance().getSkinType() == 0) {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            holder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
        } else {
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            holder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
        }
        holder.nameTv.setText(mDatas.get(position).getName());

        // Each bean needs at least one number; SelectContactActivity adds only such beans.
        if (mDatas.get(position).getNumList().size() == 1) {
            holder.numTv.setVisibility(View.VISIBLE);
            holder.numSp.setVisibility(View.GONE);
            holder.numTv.setText(mDatas.get(position).getNumList().get(0));
        } else {
            holder.numTv.setVisibility(View.GONE);
            holder.numSp.setVisibility(View.VISIBLE);

            // A new spinner adapter is built on each bind, backed directly by the bean's numList.
            // Inside getDropDownView, position refers to the dropdown item, not to the list row.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.select_contact_spinner_item, mDatas.get(position).getNumList()) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                    }
                    // 根据主题设置颜色
                    convertView.setBackgroundColor(AppConfig.getInstance().getSkinType() == 0 ? context.getResources().getColor(R.color.bg_main_tab) : context.getResources().getColor(R.color.bg_main_tab_light));
                    TextView textView = convertView.findViewById(android.R.id.text1);
                    textView.setText(getItem(position));
                    textView.setTextColor(AppConfig.getInstance().getSkinType() == 0 ? context.getResources().getColor(R.color.title_textColor) : context.getResources().getColor(R.color.title_textColor_light));
                    return convertView;
                }
            };
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.numSp.setAdapter(spinnerAdapter);
            // Restores the earlier choice when the row is rebound. With no selectNum set, the
            // spinner keeps its default first item.
            if (!TextUtils.isEmpty(mDatas.get(position).getSelectNum())) {
                holder.numSp.setSelection(mDatas.get(position).getNumList().indexOf(mDatas.get(position).getSelectNum()));
            }
            // 切换号码时，若该联系人已选中，则更新已选集合中的key
            holder.numSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    String selectNum = mDatas.get(position).getNumList().get(pos);
                    LogUtils.e("new selectNum: " + selectNum);
                    LogUtils.e("getSelectNum: " + mDatas.get(position).getSelectNum());
                    // The same number reported again, as after a rebind, leaves the bean and the
                    // map untouched.
                    if (!selectNum.equals(mDatas.get(position).getSelectNum())) {
                        if (mDatas.get(position).isSelect()) {
                            String numSpOldKey = mDatas.get(position).getName() + mDatas.get(position).getSelectNum();
                            LogUtils.e("numSp key: " + numSpOldKey);
                            mSelectMap.remove(numSpOldKey);
                            String numSpNewKey = mDatas.get(position).getName() + selectNum;
                            LogUtils.e("numSp new key: " + numSpNewKey);
                            mSelectMap.put(numSpNewKey, mDatas.get(position));
                        }
                        mDatas.get(position).setSelectNum(selectNum);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // The listener is set again on every bind, so a reused CheckBox always acts on the row
        // currently shown.
        ViewHolder finalHolder = holder;
        holder.cb.setOnClickListener(v -> {
            // Builds the key with the same rule used for display, selectNum or else the first
            // number, so it matches the keys the spinner listener writes.
            String key = mDatas.get(position).getName() + (TextUtils.isEmpty(mDatas.get(position).getSelectNum()) ? mDatas.get(position).getNumList().get(0) : mDatas.get(position).getSelectNum());
            mDatas.get(position).setSelect(finalHolder.cb.isChecked());
            LogUtils.e("select key: " + key);
            if (finalHolder.cb.isChecked()) {
                mSelectMap.put(key, mDatas.get(position));
            } else {
                mSelectMap.remove(key);
            }
        });
        // setChecked does not fire OnClickListener, so restoring the ticked state on a reused row
        // does not change the map.
        holder.cb.setChecked(mDatas.get(position).isSelect());
        return convertView;
    }

    /**
     * Returns the live map itself, and its keys are the name-plus-number strings.
     */
    public Map<String, ContactBean> getSelectContacts() {
        return mSelectMap;
    }

    /**
     * list must be non-null. mSelectMap is not cleared here, so entries for earlier rows remain.
     */
    public void updateData(List<ContactBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView nameTv;
        TextView numTv;
        Spinner numSp;
        CheckBox cb;
    }
}
