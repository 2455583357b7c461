/*
 * Lists billing products as selectable plans, and a null entry in the list is drawn as a free
 * option. The selected index is kept in mCurPosition. A click on a bound row stores the new index,
 * rebinds the old and new rows, and reports that row's product to the listener. Binding shows one
 * of two selection views and fills the name, the price from AppPurchase.getPrice and the
 * description from ProductDetails. The animation view is visible only for products whose type is
 * not a subscription.
 */
package com.tools.magnifyingglass.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.tools.magnifyingglass.R;

import io.sad.monster.dialog.AppPurchase;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    private Context context;
    private List<ProductDetails> data;
    private OnPaymentAdapterListener listener = null;
    /**
     * Index of the selected plan, set by the constructor and replaced on each click. Binding
     * compares it with each row's position.
     */
    private int mCurPosition;

    public PaymentAdapter(Context context, List<ProductDetails> data, int mCurPosition) {
        this.context = context;
        this.data = data;
        this.mCurPosition = mCurPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(inflater.inflate(R.layout.payment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentAdapter.ViewHolder holder, int position) {
        // Exactly one of the two selection views is shown per row. This is set before the null
        // check so free rows show selection too.
        holder.viewSelected.setVisibility(mCurPosition == position ? View.VISIBLE : View.GONE);
        holder.viewUnselected.setVisibility(mCurPosition == position ? View.GONE : View.VISIBLE);
        ProductDetails data = this.data.get(position);
        // Free row: the animation is made INVISIBLE, which keeps its space, while the paid layout
        // and the description are removed with GONE.
        if (data == null) {
            holder.viewAnim.setVisibility(View.INVISIBLE);
            holder.layoutNonFree.setVisibility(View.GONE);
            holder.layoutFree.setVisibility(View.VISIBLE);
            holder.tvDescription.setVisibility(View.GONE);
            return;
        } else {
            try {
                holder.layoutNonFree.setVisibility(View.VISIBLE);
                holder.layoutFree.setVisibility(View.GONE);
                holder.tvDescription.setVisibility(View.VISIBLE);
                String name = data.getName();
                String priceDisplay = AppPurchase.getPrice(data);
                // String concatenation turns each value into a String before setText.
                holder.tvName.setText(name+"");
                holder.tvPrice.setText(priceDisplay+"");

                String toolPayment = data.getDescription();

                holder.tvDescription.setText(toolPayment+"");

                // A subscription product (ProductType.SUBS) hides the animation but keeps its
                // space. Other product types, such as one-time in-app items, show it.
                holder.viewAnim.setVisibility(data.getProductType().equals(BillingClient.ProductType.SUBS) ? View.INVISIBLE : View.VISIBLE);
            } catch (Exception e) {
            }

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnPaymentAdapterListener {
        void onPaymentAdapterListener(ProductDetails data, int pos);
    }

    public PaymentAdapter setListener(OnPaymentAdapterListener listener) {
        this.listener = listener;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View viewSelected;
        private View viewUnselected;
        private TextView tvPrice;
        private TextView tvName;
        private TextView tvDescription;
        private View viewAnim;
        private LinearLayout layoutNonFree;
        private LinearLayout layoutFree;
        ImageView imgCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewSelected = itemView.findViewById(R.id.view_selected);
            viewUnselected = itemView.findViewById(R.id.view_unselected);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvName = itemView.findViewById(R.id.tv_name);
            viewAnim = itemView.findViewById(R.id.loottie_view);
            tvDescription = itemView.findViewById(R.id.tv_description);
            layoutFree = itemView.findViewById(R.id.layoutFree);
            layoutNonFree = itemView.findViewById(R.id.layoutNonFree);

            initViews();
        }


        private void initViews() {
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Unlike a simple single-choice list, a click on the already selected row still
            // rebinds it and calls the listener again. Example: with 0 selected, a click on row 1
            // stores 1, rebinds rows 0 and 1, and passes data.get(1) to the listener, which is
            // null for a free row.
            int currentPos = getAdapterPosition();
            if (currentPos < 0) return;
            int lastPos = mCurPosition;
            mCurPosition = currentPos;
            notifyItemChanged(lastPos);
            notifyItemChanged(currentPos);
            if (listener != null) {
                listener.onPaymentAdapterListener(data.get(currentPos), currentPos);
            }
        }
    }
}
