/*
 * Backs a ListView of scanned peripherals held in an in-memory list. addDevice appends one
 * peripheral and clearData empties the list, and each refreshes the view at once. getView shows
 * each peripheral in the platform's two-line item.
 */
package com.brirolor.maswearpro.function.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welie.blessed.BluetoothPeripheral;

import java.util.ArrayList;
import java.util.List;

/**
 * The watches found by a scan, each as its name over its address.
 */
public class BleSearchResultAdapter extends BaseAdapter {

    private final Context context;
    private final List<BluetoothPeripheral> deviceList = new ArrayList<>();

    public BleSearchResultAdapter(Context context) {
        this.context = context;
    }

    public void addDevice(BluetoothPeripheral peripheral) {
        // There is no duplicate check, so a peripheral passed in twice is listed twice.
        deviceList.add(peripheral);
        notifyDataSetChanged();
    }

    public void clearData() {
        deviceList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a device across clearData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view to reuse. Both texts are set on
        // every call, so a reused row never shows the previous device.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BluetoothPeripheral peripheral = deviceList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(peripheral.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(peripheral.getAddress());
        return convertView;
    }
}
