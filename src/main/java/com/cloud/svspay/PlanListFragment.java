/*
 * Builds one tab of a plan report from a JSON string passed in the fragment arguments. Arguments
 * are copied to fields in onCreate, the tab layout is inflated in onCreateView, and onViewCreated
 * picks a parse path from operatorType and the tab index, then attaches one of two inner adapters.
 * Plan tabs get PlanListAdapter, whose cards show price, description and validity and react to
 * taps; the customer tab gets CustomerInfoAdapter, which fills a single fixed card. The arguments
 * must be set before the fragment is created, since onCreate reads them before any view exists.
 */
package com.cloud.svspay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One report tab. onCreate reads the arguments "pos", "operatortype", "data" and "title", and onViewCreated turns
 * the JSON in "data" into the list shown.
 */
public class PlanListFragment extends Fragment {
    /**
     * Index of the tab whose data sits in the first jresponse element as a flat records array, for
     * every operator type.
     */
    public static final int DEFAULT_TAB_POSITION = 0;
    /**
     * Tab index from "pos"; it is compared only against DEFAULT_TAB_POSITION, so every nonzero
     * value takes the same second-element path.
     */
    public int position;
    /**
     * Only the exact, case-sensitive string "MOBILE" takes the MOBILE branch; null or any other
     * value takes the other one without throwing, because equals is called on the literal.
     */
    public String operatorType;
    public String responseData;
    public RecyclerView recyclerView;
    /**
     * Used only by nonzero MOBILE tabs, as the key into the second element's records object.
     */
    public String reportTitle;

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Set outside the try, so the field holds the view even when parsing fails.
        recyclerView = view.findViewById(R.id.recyclerView_report);
        try {
            // Expected shape: {"jresponse":[first, second]}. Tab 0 always reads first.records as
            // an array. Other tabs read the second element.
            if ("MOBILE".equals(operatorType)) {
                JSONObject jsonObject = new JSONObject(responseData);
                JSONArray jresponse = jsonObject.getJSONArray("jresponse");
                // This read comes before the tab check, so even later MOBILE tabs fail if
                // jresponse is empty.
                JSONObject record0 = jresponse.getJSONObject(0);
                if (position == DEFAULT_TAB_POSITION) {
                    JSONArray recordArray = record0.getJSONArray("records");
                    // Gson turns the records array's text back into a list stored as
                    // List<PlanReportItem>; an empty array gives an empty list and so an empty
                    // tab.
                    List<PlanReportItem> planReportList = new Gson().fromJson(recordArray.toString(), new PlanReportListType().getType());
                    PlanListAdapter planListAdapter = new PlanListAdapter(getContext(), planReportList);
                    // Cache up to 20 off-screen rows. Fixed size tells the RecyclerView that
                    // adapter changes won't resize it.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemViewCacheSize(20);
                    // Vertical and not reversed, so the first record sits at the top.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(planListAdapter);
                } else {
                    // For MOBILE, the second element's "records" is an object of arrays, and the
                    // tab title picks one. The title must match a key exactly, or getJSONArray
                    // throws.
                    JSONObject record1 = jresponse.getJSONObject(1);
                    JSONObject recordObj = record1.getJSONObject("records");
                    // For example, a title of "Data" with records {"Data":[...],"Topup":[...]}
                    // shows the Data array, while a title of "data" throws and leaves the tab
                    // empty.
                    JSONArray recordArray = recordObj.getJSONArray(reportTitle);
                    List<PlanReportItem> planReportList = new Gson().fromJson(recordArray.toString(), new PlanReportListToken().getType());
                    PlanListAdapter planListAdapter = new PlanListAdapter(getContext(), planReportList);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemViewCacheSize(20);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(planListAdapter);
                }
            } else {
                JSONObject jsonObject = new JSONObject(responseData);
                // Unlike the MOBILE path, element 0 is read only on tab 0, so its shape does not
                // matter on later tabs.
                JSONArray jresponse = jsonObject.getJSONArray("jresponse");
                // In this branch the tab index alone decides: 0 lists plans, and any other value
                // builds the customer card.
                if (position == DEFAULT_TAB_POSITION) {
                    JSONObject record = jresponse.getJSONObject(0);
                    JSONArray recordArray = record.getJSONArray("records");
                    List<PlanReportItem> planReportList = new Gson().fromJson(recordArray.toString(), new PlanReportItemListType().getType());
                    PlanListAdapter planListAdapter = new PlanListAdapter(getContext(), planReportList);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemViewCacheSize(20);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(planListAdapter);
                } else {
                    // For other operator types, the second tab shows one customer card. Its fields
                    // come from the second element and that element's first record.
                    JSONObject record1 = jresponse.getJSONObject(1);
                    // "tel" and "operator" come from the element itself; the other card fields
                    // come from its first record.
                    String subscriberId = record1.getString("tel");
                    String operatorName = record1.getString("operator");
                    JSONArray recordArray = record1.getJSONArray("records");
                    // Only the first record is used; any more are ignored, and an empty records
                    // array throws.
                    JSONObject record2 = recordArray.getJSONObject(0);
                    // Keys are case-sensitive and mixed: "Balance", "NextRechargeDate" and
                    // "MonthlyRecharge" are capitalised, while "status" and "planname" are not. A
                    // missing key throws.
                    String balance = record2.getString("Balance");
                    String customerName = record2.getString("customerName");
                    String rechargeDate = record2.getString("NextRechargeDate");
                    String status = record2.getString("status");
                    String planName = record2.getString("planname");
                    String monthlyRecharge = record2.getString("MonthlyRecharge");
                    // subscriberId fills the second constructor slot, which the card later reads
                    // back through getMobileNumber.
                    CustomerInfoReportItem customerInfo = new CustomerInfoReportItem(operatorName, subscriberId, customerName, balance, status, rechargeDate, monthlyRecharge, planName);
                    CustomerInfoAdapter customerInfoAdapter = new CustomerInfoAdapter(getContext(), customerInfo);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemViewCacheSize(20);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(customerInfoAdapter);
                }
            }
        } catch (final Exception exception) {
            // Any parse failure lands here, including bad JSON, a missing key, a short array or
            // null data. No adapter is set, so the tab stays empty.
            exception.getMessage();
        }
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones the caller put in the arguments.
        position = getArguments().getInt("pos");
        operatorType = getArguments().getString("operatortype");
        responseData = getArguments().getString("data");
        reportTitle = getArguments().getString("title");
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is attached by the framework, not by
        // the inflater.
        return layoutInflater.inflate(R.layout.fragment_tab, viewGroup, false);
    }

    /**
     * Non-static inner class, so each adapter holds a reference to the enclosing fragment.
     */
    public final class CustomerInfoAdapter extends RecyclerView.Adapter {
        /**
         * Supplies the LayoutInflater for the one card.
         */
        public final Context context;
        /**
         * The single record bound into the card, set once in the constructor and never replaced.
         */
        public final CustomerInfoReportItem customerInfo;

        @Override
        public final int getItemCount() {
            // Always exactly one row: the single customer record. Binding ignores the position.
            return 1;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            final View view = LayoutInflater.from(context).inflate(R.layout.dthcustomerinformation, parent, false);
            return new CustomerInfoViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
            // The cast holds because onCreateViewHolder here only ever creates
            // CustomerInfoViewHolder.
            final CustomerInfoViewHolder holder = (CustomerInfoViewHolder) viewHolder;
            holder.operatorNameView.setText(customerInfo.getOperatorName());
            holder.subscriberIdView.setText(customerInfo.getMobileNumber());
            holder.customerNameView.setText(customerInfo.getCustomerName());
            holder.balanceView.setText(customerInfo.getBalance());
            holder.statusView.setText(customerInfo.getStatus());
            holder.rechargeDateView.setText(customerInfo.getRechargeDate());
            // Plain string concatenation, so a null monthly recharge shows as the rupee sign
            // followed by "null".
            holder.rechargeAmountView.setText("\u20B9" + customerInfo.getMonthlyRecharge());
            holder.planNameView.setText(customerInfo.getPlanName());
        }

        public CustomerInfoAdapter(final Context context, final CustomerInfoReportItem customerInfo) {
            this.context = context;
            this.customerInfo = customerInfo;
        }

        /**
         * Finds the eight text views once when the card is inflated, so binding only sets text;
         * each ID must exist in dthcustomerinformation, or the lookup gives null and setText
         * throws.
         */
        public final class CustomerInfoViewHolder extends RecyclerView.ViewHolder {
            public final TextView operatorNameView;
            public final TextView subscriberIdView;
            public final TextView customerNameView;
            public final TextView balanceView;
            public final TextView statusView;
            public final TextView rechargeDateView;
            public final TextView rechargeAmountView;
            public final TextView planNameView;

            public CustomerInfoViewHolder(View itemView) {
                super(itemView);
                operatorNameView = itemView.findViewById(R.id.textView_DTHCustomerInformation_OperatorNameV);
                subscriberIdView = itemView.findViewById(R.id.textView_DTHCustomerInformation_SubscriberIDV);
                customerNameView = itemView.findViewById(R.id.textView_DTHCustomerInformation_CustomerNameV);
                balanceView = itemView.findViewById(R.id.textView_DTHCustomerInformation_BalanceV);
                statusView = itemView.findViewById(R.id.textView_DTHCustomerInformation_StatusV);
                rechargeDateView = itemView.findViewById(R.id.textView_DTHCustomerInformation_RechargeDateV);
                rechargeAmountView = itemView.findViewById(R.id.textView_DTHCustomerInformation_RechargeAmountV);
                planNameView = itemView.findViewById(R.id.textView_DTHCustomerInformation_PlanNameV);
            }
        }
    }

    /**
     * Non-static inner class, so it holds the enclosing fragment. The row count follows the parsed
     * list, and an empty array gives no rows.
     */
    public final class PlanListAdapter extends RecyclerView.Adapter {
        /**
         * Supplies the LayoutInflater for each plan card.
         */
        public final Context context;
        /**
         * The parsed plans, indexed directly by adapter row; the constructor keeps the given
         * reference and does not copy it.
         */
        public final List<PlanReportItem> planList;
        /** The tab the list sits in; a picked plan goes back through its activity. */
        public final PlanListFragment fragment = PlanListFragment.this;

        @Override
        public final int getItemCount() {
            // One row per parsed plan, read from the list on each call.
            return planList.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            // Each card is inflated from planlayout with attachToRoot false, and RecyclerView adds
            // it to the list itself.
            final View view = LayoutInflater.from(context).inflate(R.layout.planlayout, parent, false);
            return new PlanViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
            // Here position is the adapter row, not the fragment's tab position field.
            final PlanViewHolder holder = (PlanViewHolder) viewHolder;
            // The price gets a rupee-sign prefix; description and validity are shown as they come.
            holder.rsView.setText("\u20B9" + planList.get(position).getRs());
            holder.descView.setText(planList.get(position).getDesc());
            holder.validityView.setText(planList.get(position).getValidity());
            // A new listener is set on every bind, replacing the one left on a recycled card.
            final ItemPickerResultListener itemPickerResultListener = new ItemPickerResultListener(this, holder);
            holder.cardView.setOnClickListener(itemPickerResultListener);
        }

        public PlanListAdapter(final Context context, final List<PlanReportItem> planList) {
            this.context = context;
            this.planList = planList;
        }

        /**
         * Finds the three text views and the clickable card once per inflated row, so binding only
         * sets text and a listener.
         */
        public final class PlanViewHolder extends RecyclerView.ViewHolder {
            public final TextView rsView;
            public final TextView descView;
            public final TextView validityView;
            /**
             * The whole card, not just one text view, is the tap target set in onBindViewHolder.
             */
            public final CardView cardView;

            public PlanViewHolder(final View view) {
                super(view);
                rsView = view.findViewById(R.id.rs);
                descView = view.findViewById(R.id.desc);
                validityView = view.findViewById(R.id.validity);
                cardView = view.findViewById(R.id.cardview_id);
            }
        }
    }
}
