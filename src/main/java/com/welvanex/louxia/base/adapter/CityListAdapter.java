/*
 * RecyclerView adapter for a list of City rows, each shown as one text item whose click is
 * reported to an InnerListener with the row's position and city. Section strings drive two special
 * view types for the first two rows and the letter jumps done through the LinearLayoutManager
 * given by setLayoutManager. setCities swaps the list and redraws every row, and every row uses
 * the same default layout.
 */
package com.welvanex.louxia.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.R;
import com.xuexiang.citypicker.adapter.InnerListener;
import com.xuexiang.citypicker.model.City;

import java.util.List;

/**
 * 城市列表适配器
 */

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {
    public List<City> cities;
    public LinearLayoutManager layoutManager;
    public Context context;
    public InnerListener itemClickListener;

    public CityListAdapter(Context context, List<City> cities) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 whose section starts with 定 gets type 10, row 1 whose section starts with 热 gets
        // 11, and every other row gets 0. Sections must be non-empty or substring throws. Since
        // onCreateViewHolder ignores the type, these numbers only keep such rows in separate
        // recycling pools.
        if (0 == position && TextUtils.equals("定", cities.get(position).getSection().substring(0, 1))) {
            return 10;
        } else if (1 == position && TextUtils.equals("热", cities.get(position).getSection().substring(0, 1))) {
            return 11;
        }
        return super.getItemViewType(position);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void scrollToLetter(String letter) {
        if (cities == null || cities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        // Scans in order for the first city whose section starts with the letter's first
        // character. Example: sections A, B, B, C and the letter "Bx" scroll index 1 to the top.
        // If nothing matches or no layout manager is set, the list stays as it is.
        int position = cities.size();
        for (int i = 0; i < position; i++) {
            if (TextUtils.equals(letter.substring(0, 1), cities.get(i).getSection().substring(0, 1))) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
                break;
            }
        }
    }

    public String getSectionLetter(int position) {
        return cities.get(position).getSection().substring(0, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positiosn) {
        // The holder's current adapter position is used instead of the parameter and is captured
        // by the click listener below.
        int position = holder.getAdapterPosition();

        if (holder instanceof DefaultViewHolder) {
            final City city = cities.get(position);
            // A null city returns early, so a recycled row keeps its previous text and listener.
            if (city == null) {
                return;
            }
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            defaultViewHolder.textView.setText(city.getName());
            defaultViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up on each click, so one set after binding still gets
                    // events.
                    if (null != getItemClickListener()) {
                        getItemClickListener().dismiss(position, city);
                    }
                }
            });
        }
    }

    private InnerListener getItemClickListener() {
        return itemClickListener;
    }


    public void setItemClickListener(InnerListener innerListener) {
        itemClickListener = innerListener;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        public TextView textView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.cp_list_item_name);
        }
    }


}
