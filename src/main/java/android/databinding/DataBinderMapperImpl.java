/*
 * Resolves generated data binding classes from two kinds of keys: an int compared against R.layout
 * constants, and a tag string of the form "layout/<name>_0". The three-argument getDataBinder uses
 * the int to pick a case. It checks that the root view's tag equals the one string that case
 * expects, then builds the matching ViewDataBinding subclass from the given DataBindingComponent
 * and view. An absent tag or a different tag throws, and an int that matches no case returns null.
 * getLayoutId runs the other way, from a tag string to its R.layout constant, and gives 0 for null
 * or unknown tags. No per-instance state is kept, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import app.databinding.ActivityAboutBinding;
import app.databinding.ActivityAllworkBinding;
import app.databinding.BillInfoBinding;
import app.databinding.ActivityCallerBinding;
import app.databinding.ActivityChargeBinding;
import app.databinding.ActivityChargeInfoBinding;
import app.databinding.ChatBarBinding;
import app.databinding.ActivityCheckInBinding;
import app.databinding.ActivityComingBmBinding;
import app.databinding.ActivityComingBmListBinding;
import app.databinding.ActivityComingDetailBinding;
import app.databinding.ActivityComingListBinding;
import app.databinding.ActivityConfigBinding;
import app.databinding.ActivityCouponBinding;
import app.databinding.ActivityCpAddressBinding;
import app.databinding.OrderEvalBinding;
import app.databinding.OrderListBinding;
import app.databinding.ProductBinding;
import app.databinding.ProductListBinding;
import app.databinding.CreateOrderBinding;
import app.databinding.FaceBinding;
import app.databinding.FaceDetailBinding;
import app.databinding.FaceTipBinding;
import app.databinding.FaceUserBinding;
import app.databinding.FlOpenBinding;
import app.databinding.ActivityFollowCommentBinding;
import app.databinding.ActivityHintBinding;
import app.databinding.ActivityHouseBinding;
import app.databinding.ActivityHouseRoomSignSelectBinding;
import app.databinding.ActivityHouseUserBinding;
import app.databinding.ActivityInboxListBinding;
import app.databinding.ActivityLeadBinding;
import app.databinding.ActivityLeaseBinding;
import app.databinding.ActivityLilinQrcodeBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMoreBinding;
import app.databinding.ActivityMyPostBinding;
import app.databinding.ActivityMyScoreBinding;
import app.databinding.ActivityNewsBinding;
import app.databinding.ActivityOpenDoorBinding;
import app.databinding.ActivityOpinionBinding;
import app.databinding.ActivityPayCpBinding;
import app.databinding.ActivityPaymentBinding;
import app.databinding.ActivityPaymentHistoryBinding;
import app.databinding.ActivityPayResultBinding;
import app.databinding.ActivityPostDetailsBinding;
import app.databinding.ActivityPostingBinding;
import app.databinding.ActivityPropertyBinding;
import app.databinding.ActivityProtocolBinding;
import app.databinding.ActivityQrcodeBinding;
import app.databinding.ActivityQuestionnaireBinding;
import app.databinding.ActivityQuestionnaireListBinding;
import app.databinding.ActivityReceiptBinding;
import app.databinding.ActivityReceiptHistoryBinding;
import app.databinding.ActivityReceiptRecordBinding;
import app.databinding.ActivityRegisterBinding;
import app.databinding.ActivityRentDetailBinding;
import app.databinding.ActivityRentMainBinding;
import app.databinding.ActivityRentMyBinding;
import app.databinding.ActivityRepairBinding;
import app.databinding.ActivityRepairDetailBinding;
import app.databinding.ActivityRequestBinding;
import app.databinding.ActivityRequestCallerBinding;
import app.databinding.ActivityRequestUserBinding;
import app.databinding.ActivityScoreGoodBinding;
import app.databinding.ActivityScoreOrderAddressBinding;
import app.databinding.ActivityEvlaZoBinding;
import app.databinding.ActivitySelectAllCommunityBinding;
import app.databinding.SelectCommunityBinding;
import app.databinding.SelectHouseBinding;
import app.databinding.ShopAddressAddBinding;
import app.databinding.ShopAddressManagerBinding;
import app.databinding.ShopCartBinding;
import app.databinding.ShopMakeOrderBinding;
import app.databinding.ShopOrderDetailBinding;
import app.databinding.SplashBinding;
import app.databinding.StoreUpBinding;
import app.databinding.SysPcsBinding;
import app.databinding.ActivitySyspcsListBinding;
import app.databinding.ActivitySyspczBinding;
import app.databinding.ActivitySyspczListBinding;
import app.databinding.ActivitySyspzrBinding;
import app.databinding.ActivitySyspzrListBinding;
import app.databinding.ActivityUserDetailBinding;
import app.databinding.ActivityUserProvingBinding;
import app.databinding.ActivityWebviewBinding;
import app.databinding.ActivityYs7DeviceListBinding;
import app.databinding.ActivityYs7PlayerBinding;
import app.databinding.ActivityYsBinding;
import app.databinding.ActivityYunmouDeviceListBinding;
import app.databinding.ActivityYunmouPlayerBinding;
import app.databinding.ActivityZzcsBinding;
import app.databinding.ActivityZzcsListBinding;
import app.databinding.PublishHouseBinding;
import app.databinding.DropDownListBinding;
import app.databinding.AreaDialogBinding;
import app.databinding.BluetoothDialogBinding;
import app.databinding.CameraDialogBinding;
import app.databinding.HouseTypeDialogBinding;
import app.databinding.DialogHouseBinding;
import app.databinding.DialogHxBinding;
import app.databinding.DialogItemHouseBinding;
import app.databinding.DialogItemPublicBinding;
import app.databinding.DialogJyztBinding;
import app.databinding.DialogLiftBinding;
import app.databinding.DialogNotifyBinding;
import app.databinding.DialogOpenListBinding;
import app.databinding.DialogPhoneBinding;
import app.databinding.DialogPhoneListBinding;
import app.databinding.DialogPublicBinding;
import app.databinding.DialogQyBinding;
import app.databinding.DialogScoreSigninBinding;
import app.databinding.DialogSelectBinding;
import app.databinding.DialogSelectHouseBinding;
import app.databinding.DialogSelectRelationBinding;
import app.databinding.DialogSexBinding;
import app.databinding.DialogShareBinding;
import app.databinding.DialogSpptBinding;
import app.databinding.TypeSelectDialogBinding;
import app.databinding.ZxcdDialogBinding;
import app.databinding.AikaReplyFragmentBinding;
import app.databinding.IndexFragmentBinding;
import app.databinding.LifeFragmentBinding;
import app.databinding.LifeNewFragmentBinding;
import app.databinding.FragmentEvlaZoBinding;
import app.databinding.FragmentShopBinding;
import app.databinding.FragmentShopNewBinding;
import app.databinding.FragmentShopWaitBinding;
import app.databinding.FragmentUserBinding;
import app.databinding.ItemAdsBinding;
import app.databinding.ItemAdviseImageBinding;
import app.databinding.AikaReplyItemBinding;
import app.databinding.ItemAllWorkItemBinding;
import app.databinding.ItemCallerBinding;
import app.databinding.ItemClassifyBinding;
import app.databinding.CommunityItemBinding;
import app.databinding.ItemCpsBinding;
import app.databinding.ItemDialogBinding;
import app.databinding.FaceItemBinding;
import app.databinding.ItemHouseAuditingBinding;
import app.databinding.ItemHouseBinding;
import app.databinding.ItemHouseBuildSelectBinding;
import app.databinding.ItemHouseRemoveBinding;
import app.databinding.ItemHouseStateBinding;
import app.databinding.ItemHouseUserBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ItemImageItemBinding;
import app.databinding.ItemImageMarketItemBinding;
import app.databinding.ItemLifeYshBinding;
import app.databinding.ItemMyPostBinding;
import app.databinding.ItemNeighbourhoodBinding;
import app.databinding.ItemNewsBinding;
import app.databinding.ItemOpenListBinding;
import app.databinding.ItemPaymentBillItemBinding;
import app.databinding.ItemPaymentFeesItemBinding;
import app.databinding.ItemPaymentFeesItemItemBinding;
import app.databinding.ItemPaymentFeesTitleBinding;
import app.databinding.ItemPaymentFeesTitleItemBinding;
import app.databinding.ItemPaymentFeesTitleItemNewBinding;
import app.databinding.ItemPaymentFeesTitleNewBinding;
import app.databinding.ItemPaymentTitleBinding;
import app.databinding.ItemPropertyBinding;
import app.databinding.ItemReceiptHistoryBinding;
import app.databinding.ItemReceiptRecordBinding;
import app.databinding.ItemReviewsBinding;
import app.databinding.ItemScheduleBinding;
import app.databinding.ItemSelectCommunityItemBinding;
import app.databinding.ItemSelectItemBinding;
import app.databinding.ItemSmallHintBinding;
import app.databinding.ItemTipsItemBinding;
import app.databinding.ItemWhiteBinding;
import app.databinding.LayoutAikaReplyDetailBinding;
import app.databinding.LayoutFragmentIndexBinding;
import app.databinding.LayoutInviteBinding;
import app.databinding.LayoutLeaseHouseDetailBinding;
import app.databinding.LayoutLeaseHouseSendBinding;
import app.databinding.LayoutLeaseHouseSendHistoryBinding;
import app.databinding.LayoutListDialogBinding;
import app.databinding.LayoutListItemBinding;
import app.databinding.MyOrderBinding;
import app.databinding.PayBinding;
import app.databinding.PayLifeBinding;
import app.databinding.ScoreOrderBinding;
import app.databinding.LayoutShopEvalBinding;
import app.databinding.LayoutShopMakeOrderBinding;
import app.databinding.LayoutShopSearchBinding;
import app.databinding.LayoutShopStoreBinding;
import app.databinding.LayoutStoreHomeBinding;
import app.databinding.MyOrderDetailItemBinding;
import app.databinding.PopSelectCameraBinding;
import app.databinding.ShopCartItemBinding;
import app.databinding.ViewDialogAdvertisementBinding;

import thwy.cust.android.R;

/**
 * Both lookup directions are hard-coded: the getDataBinder switches hold 193 case labels and
 * getLayoutId holds 193 string cases. Adding a layout means adding a case to each with the tag
 * string spelled identically in both, because getDataBinder rejects any tag other than the exact
 * literal it compares against, while getLayoutId returns 0 for a string it does not list.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sets nothing, because the class has no fields; separate instances give identical results for
     * identical arguments.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Each case runs two checks: the int i selects the case, then the view's tag must equal that
     * case's literal. The possible outcomes are a new binding built from component and view, a
     * RuntimeException when the tag is null, an IllegalArgumentException when the tag differs, and
     * null when i matches no label. The view is read only inside a matching case. A null view with
     * an unlisted i therefore returns null, while a null view with a listed i throws
     * NullPointerException from getTag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // These nineteen switches, chained through their default branches, behave as one switch.
        // The value of i is tried against the outer labels first, and only on a miss does control
        // drop into the next inner switch, down to the innermost default, which returns null.
        // Every case ends in a return or a throw, so no case falls through. A label repeated in an
        // inner switch would compile but could never match there, because the outer one would
        // match first.
        switch(i) {
            // Trace: with i equal to R.layout.activity_about and a view tagged
            // "layout/activity_about_0", the method returns a new ActivityAboutBinding. With the
            // same i and a view tagged "layout/activity_allwork_0", it throws
            // IllegalArgumentException with the message "The tag for activity_about is invalid.
            // Received: layout/activity_allwork_0".
            case R.layout.activity_about:
                // Declaring tag here puts it in scope for the rest of the switch block, including
                // every nested switch below, which is why later cases only assign it. If this
                // declaration were moved or deleted, those later assignments would have nothing to
                // refer to and the class would not compile. Each case assigns tag before reading
                // it, so no value carries over from one case to another.
                Object tag = view.getTag();
                // The null test runs before equals so that a view with no tag gets its own
                // message, "view must have a tag", as a plain RuntimeException. A tag that is
                // present but wrong gets an IllegalArgumentException instead. A caller catching
                // only IllegalArgumentException will not catch this exception, but catching
                // RuntimeException covers both.
                if (tag == null) {
                    // RuntimeException is unchecked, so getDataBinder needs no throws clause even
                    // though almost every case can end here.
                    throw new RuntimeException("view must have a tag");
                }

                // The literal is the receiver, so equals is never called on the tag object itself.
                // A tag of any type other than String, such as an Integer, compares false and
                // reaches the throw below rather than failing with a ClassCastException. The
                // comparison is exact and case-sensitive, so "layout/activity_about_1" and
                // "Layout/activity_about_0" are both rejected.
                if ("layout/activity_about_0".equals(tag)) {
                    // A fresh binding is constructed on each call with the caller's component and
                    // view; nothing is cached here, so two calls with the same view produce two
                    // distinct binding objects.
                    return new ActivityAboutBinding(component, view);
                }

                // Concatenation renders the tag through its toString, so a non-String tag shows up
                // in that form. For example, an Integer tag 7 gives "The tag for activity_about is
                // invalid. Received: 7".
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            // activity_allwork: a view tagged "layout/activity_allwork_0" yields
            // ActivityAllworkBinding. getLayoutId("layout/activity_allwork_0") returns
            // R.layout.activity_allwork, so this tag resolves in both directions.
            case R.layout.activity_allwork:
                // This is an assignment, not a declaration, because tag was declared in the
                // activity_about case and stays in scope here. Reading the view's tag again on
                // this path is required because nothing before this point on the path sets it.
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                if ("layout/activity_allwork_0".equals(tag)) {
                    return new ActivityAllworkBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_allwork is invalid. Received: " + tag);
            // activity_bill_info builds BillInfoBinding, a class name that is not formed from the
            // layout name. Example: the tag "layout/activity_bill_info_0" returns BillInfoBinding,
            // while the tag "layout/activity_bill_0" throws "The tag for activity_bill_info is
            // invalid. Received: layout/activity_bill_0".
            case R.layout.activity_bill_info:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                if ("layout/activity_bill_info_0".equals(tag)) {
                    return new BillInfoBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_bill_info is invalid. Received: " + tag);
            // activity_caller is the last label of the outer switch, and
            // "layout/activity_caller_0" yields ActivityCallerBinding. The tag
            // "layout/item_caller_0" throws here because the whole string is compared. getLayoutId
            // still maps that tag to R.layout.item_caller, which has its own case deeper down.
            case R.layout.activity_caller:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                if ("layout/activity_caller_0".equals(tag)) {
                    return new ActivityCallerBinding(component, view);
                }

                throw new IllegalArgumentException("The tag for activity_caller is invalid. Received: " + tag);
            // Reached only when i matched none of the four labels above. Control moves deeper only
            // through default branches, so a label in the inner switch is consulted only after
            // every outer label has failed.
            default:
                // Second switch, holding the sixteen labels from activity_charge to
                // activity_create_cp_order. Example: R.layout.activity_coupon fails the four outer
                // labels, lands in the default above, and matches here.
                switch(i) {
                    // activity_charge: the tag "layout/activity_charge_0" builds
                    // ActivityChargeBinding. The tag "layout/activity_charge_info_0" throws "The
                    // tag for activity_charge is invalid. Received:
                    // layout/activity_charge_info_0", because equals needs the whole string.
                    case R.layout.activity_charge:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_charge_0".equals(tag)) {
                            return new ActivityChargeBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
                    // activity_charge_info: the tag "layout/activity_charge_info_0" gives
                    // ActivityChargeInfoBinding. The truncated "layout/activity_charge_info"
                    // without the final part is rejected, so a prefix match never counts.
                    case R.layout.activity_charge_info:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_charge_info_0".equals(tag)) {
                            return new ActivityChargeInfoBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_charge_info is invalid. Received: " + tag);
                    // activity_chatbar builds ChatBarBinding, whose name differs from the layout
                    // name in both word order and capitals. The tag "layout/activity_chatbar_0"
                    // builds it, and a null tag throws from the null test before equals is tried.
                    case R.layout.activity_chatbar:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_chatbar_0".equals(tag)) {
                            return new ChatBarBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_chatbar is invalid. Received: " + tag);
                    // activity_check_in: the tag "layout/activity_check_in_0" gives
                    // ActivityCheckInBinding, and getLayoutId of the same string gives
                    // R.layout.activity_check_in, so the tag resolves in both directions.
                    case R.layout.activity_check_in:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_check_in_0".equals(tag)) {
                            return new ActivityCheckInBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
                    // activity_coming_bm: the tag "layout/activity_coming_bm_0" gives
                    // ActivityComingBmBinding. The tag "layout/activity_coming_bm_list_0" throws
                    // here, because only i chooses the case and the tag can only confirm or reject
                    // it.
                    case R.layout.activity_coming_bm:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_coming_bm_0".equals(tag)) {
                            return new ActivityComingBmBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_coming_bm is invalid. Received: " + tag);
                    // activity_coming_bm_list: the tag "layout/activity_coming_bm_list_0" gives
                    // ActivityComingBmListBinding. If i and the tag disagree, i decides the case.
                    // A caller passing R.layout.activity_coming_bm with this tag gets an
                    // exception, not this binding.
                    case R.layout.activity_coming_bm_list:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_coming_bm_list_0".equals(tag)) {
                            return new ActivityComingBmListBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_coming_bm_list is invalid. Received: " + tag);
                    // activity_coming_detail: the tag "layout/activity_coming_detail_0" gives
                    // ActivityComingDetailBinding. A wrong tag produces a message such as "The tag
                    // for activity_coming_detail is invalid. Received:
                    // layout/activity_coming_list_0".
                    case R.layout.activity_coming_detail:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_coming_detail_0".equals(tag)) {
                            return new ActivityComingDetailBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_coming_detail is invalid. Received: " + tag);
                    // activity_coming_list: the tag "layout/activity_coming_list_0" gives
                    // ActivityComingListBinding, and getLayoutId maps the same string back to
                    // R.layout.activity_coming_list.
                    case R.layout.activity_coming_list:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_coming_list_0".equals(tag)) {
                            return new ActivityComingListBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_coming_list is invalid. Received: " + tag);
                    // activity_config: the tag "layout/activity_config_0" gives
                    // ActivityConfigBinding. A tag with a trailing space,
                    // "layout/activity_config_0 ", is rejected, since equals does no trimming.
                    case R.layout.activity_config:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_config_0".equals(tag)) {
                            return new ActivityConfigBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
                    // activity_coupon: the tag "layout/activity_coupon_0" gives
                    // ActivityCouponBinding, and any other non-null tag throws an
                    // IllegalArgumentException naming activity_coupon.
                    case R.layout.activity_coupon:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_coupon_0".equals(tag)) {
                            return new ActivityCouponBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
                    // activity_cp_address: the tag "layout/activity_cp_address_0" gives
                    // ActivityCpAddressBinding, and getLayoutId("layout/activity_cp_address_0")
                    // returns R.layout.activity_cp_address.
                    case R.layout.activity_cp_address:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_cp_address_0".equals(tag)) {
                            return new ActivityCpAddressBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_cp_address is invalid. Received: " + tag);
                    // activity_cp_order_eval builds OrderEvalBinding, a class name without the
                    // activity and cp parts of the layout name. The tag
                    // "layout/activity_cp_order_eval_0" builds it, and
                    // "layout/activity_cp_order_list_0" throws here.
                    case R.layout.activity_cp_order_eval:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_cp_order_eval_0".equals(tag)) {
                            return new OrderEvalBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_cp_order_eval is invalid. Received: " + tag);
                    // activity_cp_order_list builds OrderListBinding. Example failure: the tag
                    // "layout/activity_cp_order_eval_0" gives "The tag for activity_cp_order_list
                    // is invalid. Received: layout/activity_cp_order_eval_0".
                    case R.layout.activity_cp_order_list:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_cp_order_list_0".equals(tag)) {
                            return new OrderListBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_cp_order_list is invalid. Received: " + tag);
                    // activity_cp_product builds ProductBinding for the tag
                    // "layout/activity_cp_product_0", and getLayoutId maps that tag back to
                    // R.layout.activity_cp_product.
                    case R.layout.activity_cp_product:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_cp_product_0".equals(tag)) {
                            return new ProductBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_cp_product is invalid. Received: " + tag);
                    // activity_cp_product_list builds ProductListBinding for the tag
                    // "layout/activity_cp_product_list_0". The shorter
                    // "layout/activity_cp_product_0" is rejected because equals compares the whole
                    // string.
                    case R.layout.activity_cp_product_list:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_cp_product_list_0".equals(tag)) {
                            return new ProductListBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_cp_product_list is invalid. Received: " + tag);
                    // activity_create_cp_order builds CreateOrderBinding and is the last label of
                    // this switch. An i that misses this label and every one above drops into the
                    // default below.
                    case R.layout.activity_create_cp_order:
                        tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }

                        if ("layout/activity_create_cp_order_0".equals(tag)) {
                            return new CreateOrderBinding(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_create_cp_order is invalid. Received: " + tag);
                    // Reached only after i has failed the four outer labels and the sixteen above.
                    // The next switch holds the labels from activity_face to
                    // activity_request_user.
                    default:
                        // Third switch, the largest, with 45 labels. Example:
                        // R.layout.activity_main passes through two defaults before it matches
                        // here.
                        switch(i) {
                            // activity_face builds FaceBinding for the tag
                            // "layout/activity_face_0". The tag "layout/activity_face_detail_0"
                            // throws "The tag for activity_face is invalid. Received:
                            // layout/activity_face_detail_0".
                            case R.layout.activity_face:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_face_0".equals(tag)) {
                                    return new FaceBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
                            // activity_face_detail builds FaceDetailBinding. Its tag
                            // "layout/activity_face_detail_0" is also accepted by getLayoutId,
                            // which returns R.layout.activity_face_detail.
                            case R.layout.activity_face_detail:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_face_detail_0".equals(tag)) {
                                    return new FaceDetailBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_face_detail is invalid. Received: " + tag);
                            // activity_face_tip builds FaceTipBinding. A null tag here throws the
                            // RuntimeException "view must have a tag", never the
                            // IllegalArgumentException.
                            case R.layout.activity_face_tip:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_face_tip_0".equals(tag)) {
                                    return new FaceTipBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_face_tip is invalid. Received: " + tag);
                            // activity_face_user builds FaceUserBinding, while the separate
                            // item_face_user layout builds FaceItemBinding further down. The two
                            // tags differ, so neither case accepts a view carrying the other's
                            // tag.
                            case R.layout.activity_face_user:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_face_user_0".equals(tag)) {
                                    return new FaceUserBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_face_user is invalid. Received: " + tag);
                            // activity_fl_open builds FlOpenBinding for the tag
                            // "layout/activity_fl_open_0", and getLayoutId returns
                            // R.layout.activity_fl_open for the same string.
                            case R.layout.activity_fl_open:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_fl_open_0".equals(tag)) {
                                    return new FlOpenBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_fl_open is invalid. Received: " + tag);
                            // activity_follow_comment: the tag "layout/activity_follow_comment_0"
                            // builds ActivityFollowCommentBinding, and any other present tag
                            // throws an IllegalArgumentException naming activity_follow_comment.
                            case R.layout.activity_follow_comment:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_follow_comment_0".equals(tag)) {
                                    return new ActivityFollowCommentBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_follow_comment is invalid. Received: " + tag);
                            // activity_hint: the tag "layout/activity_hint_0" builds
                            // ActivityHintBinding. The similarly named item_small_hint layout has
                            // its own tag and case in the innermost switch, so neither case
                            // accepts the other's tag.
                            case R.layout.activity_hint:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_hint_0".equals(tag)) {
                                    return new ActivityHintBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_hint is invalid. Received: " + tag);
                            // activity_house: the tag "layout/activity_house_0" builds
                            // ActivityHouseBinding. Tags of the longer house layouts, such as
                            // "layout/activity_house_user_0", throw here.
                            case R.layout.activity_house:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_house_0".equals(tag)) {
                                    return new ActivityHouseBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_house is invalid. Received: " + tag);
                            // activity_house_room_sign_select: the tag
                            // "layout/activity_house_room_sign_select_0" builds
                            // ActivityHouseRoomSignSelectBinding, and getLayoutId maps it back to
                            // R.layout.activity_house_room_sign_select.
                            case R.layout.activity_house_room_sign_select:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_house_room_sign_select_0".equals(tag)) {
                                    return new ActivityHouseRoomSignSelectBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_house_room_sign_select is invalid. Received: " + tag);
                            // activity_house_user: the tag "layout/activity_house_user_0" builds
                            // ActivityHouseUserBinding. The tag "layout/item_house_user_0" belongs
                            // to ItemHouseUserBinding and is rejected here.
                            case R.layout.activity_house_user:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_house_user_0".equals(tag)) {
                                    return new ActivityHouseUserBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_house_user is invalid. Received: " + tag);
                            // activity_inbox_list: the tag "layout/activity_inbox_list_0" builds
                            // ActivityInboxListBinding. Failure example: "The tag for
                            // activity_inbox_list is invalid. Received: layout/activity_inbox_0".
                            case R.layout.activity_inbox_list:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_inbox_list_0".equals(tag)) {
                                    return new ActivityInboxListBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_inbox_list is invalid. Received: " + tag);
                            // activity_lead: the tag "layout/activity_lead_0" builds
                            // ActivityLeadBinding, while "layout/activity_lease_0", which differs
                            // by one letter, throws.
                            case R.layout.activity_lead:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_lead_0".equals(tag)) {
                                    return new ActivityLeadBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
                            // activity_lease: the tag "layout/activity_lease_0" builds
                            // ActivityLeaseBinding, and getLayoutId("layout/activity_lease_0")
                            // returns R.layout.activity_lease.
                            case R.layout.activity_lease:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_lease_0".equals(tag)) {
                                    return new ActivityLeaseBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_lease is invalid. Received: " + tag);
                            // activity_lilin_qrcode: the tag "layout/activity_lilin_qrcode_0"
                            // builds ActivityLilinQrcodeBinding. The tag
                            // "layout/activity_qrcode_0" belongs to a different case and throws
                            // here.
                            case R.layout.activity_lilin_qrcode:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_lilin_qrcode_0".equals(tag)) {
                                    return new ActivityLilinQrcodeBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_lilin_qrcode is invalid. Received: " + tag);
                            // activity_login: the tag "layout/activity_login_0" builds
                            // ActivityLoginBinding, and a view with no tag at all throws "view
                            // must have a tag".
                            case R.layout.activity_login:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_login_0".equals(tag)) {
                                    return new ActivityLoginBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                            // activity_main: the tag "layout/activity_main_0" builds
                            // ActivityMainBinding, and getLayoutId maps it back to
                            // R.layout.activity_main.
                            case R.layout.activity_main:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_main_0".equals(tag)) {
                                    return new ActivityMainBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                            // activity_more: the tag "layout/activity_more_0" builds
                            // ActivityMoreBinding, and any other tag throws an
                            // IllegalArgumentException with activity_more in the message.
                            case R.layout.activity_more:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_more_0".equals(tag)) {
                                    return new ActivityMoreBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
                            // activity_my_post: the tag "layout/activity_my_post_0" builds
                            // ActivityMyPostBinding. The tag "layout/item_my_post_0" belongs to
                            // ItemMyPostBinding and throws here.
                            case R.layout.activity_my_post:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_my_post_0".equals(tag)) {
                                    return new ActivityMyPostBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
                            // activity_my_score: the tag "layout/activity_my_score_0" builds
                            // ActivityMyScoreBinding, and getLayoutId returns
                            // R.layout.activity_my_score for it.
                            case R.layout.activity_my_score:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_my_score_0".equals(tag)) {
                                    return new ActivityMyScoreBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_my_score is invalid. Received: " + tag);
                            // activity_news: the tag "layout/activity_news_0" builds
                            // ActivityNewsBinding. The tag "layout/item_news_0" throws here; it is
                            // accepted only by the item_news case, which is selected by its own i.
                            case R.layout.activity_news:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_news_0".equals(tag)) {
                                    return new ActivityNewsBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
                            // activity_open_door: the tag "layout/activity_open_door_0" builds
                            // ActivityOpenDoorBinding, and getLayoutId maps that tag to
                            // R.layout.activity_open_door.
                            case R.layout.activity_open_door:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_open_door_0".equals(tag)) {
                                    return new ActivityOpenDoorBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
                            // activity_opinion: the tag "layout/activity_opinion_0" builds
                            // ActivityOpinionBinding. Failure example: "The tag for
                            // activity_opinion is invalid. Received: layout/activity_opinion_1".
                            case R.layout.activity_opinion:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_opinion_0".equals(tag)) {
                                    return new ActivityOpinionBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
                            // activity_pay_cp: the tag "layout/activity_pay_cp_0" builds
                            // ActivityPayCpBinding. The tag "layout/layout_pay_0" belongs to
                            // PayBinding and throws here.
                            case R.layout.activity_pay_cp:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_pay_cp_0".equals(tag)) {
                                    return new ActivityPayCpBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_pay_cp is invalid. Received: " + tag);
                            // activity_payment: the tag "layout/activity_payment_0" builds
                            // ActivityPaymentBinding. The tag "layout/activity_payment_history_0"
                            // throws here because the whole tag must match.
                            case R.layout.activity_payment:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_payment_0".equals(tag)) {
                                    return new ActivityPaymentBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
                            // activity_payment_history: the tag
                            // "layout/activity_payment_history_0" builds
                            // ActivityPaymentHistoryBinding, and getLayoutId returns
                            // R.layout.activity_payment_history for the same string.
                            case R.layout.activity_payment_history:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_payment_history_0".equals(tag)) {
                                    return new ActivityPaymentHistoryBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
                            // activity_payresult builds ActivityPayResultBinding, whose capital R
                            // has no underscore before it in the layout name. The tag
                            // "layout/activity_payresult_0" builds it, and
                            // "layout/activity_pay_result_0" throws.
                            case R.layout.activity_payresult:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_payresult_0".equals(tag)) {
                                    return new ActivityPayResultBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_payresult is invalid. Received: " + tag);
                            // activity_post_details: the tag "layout/activity_post_details_0"
                            // builds ActivityPostDetailsBinding, and the singular
                            // "layout/activity_post_detail_0" throws.
                            case R.layout.activity_post_details:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_post_details_0".equals(tag)) {
                                    return new ActivityPostDetailsBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
                            // activity_posting: the tag "layout/activity_posting_0" builds
                            // ActivityPostingBinding, and getLayoutId maps it back to
                            // R.layout.activity_posting.
                            case R.layout.activity_posting:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_posting_0".equals(tag)) {
                                    return new ActivityPostingBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_posting is invalid. Received: " + tag);
                            // activity_property: the tag "layout/activity_property_0" builds
                            // ActivityPropertyBinding. The tag "layout/item_property_0" belongs to
                            // ItemPropertyBinding and throws here.
                            case R.layout.activity_property:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_property_0".equals(tag)) {
                                    return new ActivityPropertyBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_property is invalid. Received: " + tag);
                            // activity_protocol: the tag "layout/activity_protocol_0" builds
                            // ActivityProtocolBinding, and a null tag throws the RuntimeException
                            // before any comparison.
                            case R.layout.activity_protocol:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_protocol_0".equals(tag)) {
                                    return new ActivityProtocolBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
                            // activity_qrcode: the tag "layout/activity_qrcode_0" builds
                            // ActivityQrcodeBinding, and "layout/activity_lilin_qrcode_0" throws
                            // here.
                            case R.layout.activity_qrcode:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_qrcode_0".equals(tag)) {
                                    return new ActivityQrcodeBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
                            // activity_questionnaire: the tag "layout/activity_questionnaire_0"
                            // builds ActivityQuestionnaireBinding, and
                            // "layout/activity_questionnaire_list_0" throws.
                            case R.layout.activity_questionnaire:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_questionnaire_0".equals(tag)) {
                                    return new ActivityQuestionnaireBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
                            // activity_questionnaire_list: the tag
                            // "layout/activity_questionnaire_list_0" builds
                            // ActivityQuestionnaireListBinding, and getLayoutId returns
                            // R.layout.activity_questionnaire_list for it.
                            case R.layout.activity_questionnaire_list:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_questionnaire_list_0".equals(tag)) {
                                    return new ActivityQuestionnaireListBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_questionnaire_list is invalid. Received: " + tag);
                            // activity_receipt: the tag "layout/activity_receipt_0" builds
                            // ActivityReceiptBinding. The history and record layouts have longer
                            // tags, which throw here.
                            case R.layout.activity_receipt:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_receipt_0".equals(tag)) {
                                    return new ActivityReceiptBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
                            // activity_receipt_history: the tag
                            // "layout/activity_receipt_history_0" builds
                            // ActivityReceiptHistoryBinding. The tag
                            // "layout/item_receipt_history_0" belongs to ItemReceiptHistoryBinding
                            // and throws here.
                            case R.layout.activity_receipt_history:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_receipt_history_0".equals(tag)) {
                                    return new ActivityReceiptHistoryBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_receipt_history is invalid. Received: " + tag);
                            // activity_receipt_record: the tag "layout/activity_receipt_record_0"
                            // builds ActivityReceiptRecordBinding, and getLayoutId maps it to
                            // R.layout.activity_receipt_record.
                            case R.layout.activity_receipt_record:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_receipt_record_0".equals(tag)) {
                                    return new ActivityReceiptRecordBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_receipt_record is invalid. Received: " + tag);
                            // activity_register: the tag "layout/activity_register_0" builds
                            // ActivityRegisterBinding. Failure example: "The tag for
                            // activity_register is invalid. Received: layout/activity_login_0".
                            case R.layout.activity_register:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_register_0".equals(tag)) {
                                    return new ActivityRegisterBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                            // activity_rent_detail: the tag "layout/activity_rent_detail_0" builds
                            // ActivityRentDetailBinding, and getLayoutId returns
                            // R.layout.activity_rent_detail for it.
                            case R.layout.activity_rent_detail:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_rent_detail_0".equals(tag)) {
                                    return new ActivityRentDetailBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_rent_detail is invalid. Received: " + tag);
                            // activity_rent_main: the tag "layout/activity_rent_main_0" builds
                            // ActivityRentMainBinding. The tag "layout/activity_main_0" throws
                            // here, since a matching suffix is not enough.
                            case R.layout.activity_rent_main:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_rent_main_0".equals(tag)) {
                                    return new ActivityRentMainBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_rent_main is invalid. Received: " + tag);
                            // activity_rent_my: the tag "layout/activity_rent_my_0" builds
                            // ActivityRentMyBinding, and a present but different tag throws an
                            // IllegalArgumentException naming activity_rent_my.
                            case R.layout.activity_rent_my:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_rent_my_0".equals(tag)) {
                                    return new ActivityRentMyBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_rent_my is invalid. Received: " + tag);
                            // activity_repair: the tag "layout/activity_repair_0" builds
                            // ActivityRepairBinding, and "layout/activity_repair_detail_0" throws
                            // here.
                            case R.layout.activity_repair:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_repair_0".equals(tag)) {
                                    return new ActivityRepairBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
                            // activity_repair_detail: the tag "layout/activity_repair_detail_0"
                            // builds ActivityRepairDetailBinding, and getLayoutId maps it to
                            // R.layout.activity_repair_detail.
                            case R.layout.activity_repair_detail:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_repair_detail_0".equals(tag)) {
                                    return new ActivityRepairDetailBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
                            // activity_request: the tag "layout/activity_request_0" builds
                            // ActivityRequestBinding. The caller and user layouts have longer
                            // tags, which throw here.
                            case R.layout.activity_request:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_request_0".equals(tag)) {
                                    return new ActivityRequestBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
                            // activity_request_caller: the tag "layout/activity_request_caller_0"
                            // builds ActivityRequestCallerBinding. The tag
                            // "layout/activity_caller_0" belongs to the outer-switch case and
                            // throws here.
                            case R.layout.activity_request_caller:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_request_caller_0".equals(tag)) {
                                    return new ActivityRequestCallerBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_request_caller is invalid. Received: " + tag);
                            // activity_request_user is the last label of the third switch; the tag
                            // "layout/activity_request_user_0" builds ActivityRequestUserBinding.
                            // An i that misses it moves on to the default below.
                            case R.layout.activity_request_user:
                                tag = view.getTag();
                                if (tag == null) {
                                    throw new RuntimeException("view must have a tag");
                                }

                                if ("layout/activity_request_user_0".equals(tag)) {
                                    return new ActivityRequestUserBinding(component, view);
                                }

                                throw new IllegalArgumentException("The tag for activity_request_user is invalid. Received: " + tag);
                            // Reached after i fails the 65 labels of the first three switches (4 +
                            // 16 + 45). The next switch holds the labels from activity_score_good
                            // to activity_user_proving.
                            default:
                                // Fourth switch, with 21 labels.
                                switch(i) {
                                    // activity_score_good: the tag "layout/activity_score_good_0"
                                    // builds ActivityScoreGoodBinding, and getLayoutId maps it to
                                    // R.layout.activity_score_good.
                                    case R.layout.activity_score_good:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_score_good_0".equals(tag)) {
                                            return new ActivityScoreGoodBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_score_good is invalid. Received: " + tag);
                                    // activity_score_order_address: the tag
                                    // "layout/activity_score_order_address_0" builds
                                    // ActivityScoreOrderAddressBinding. The tag
                                    // "layout/layout_score_order_0" belongs to ScoreOrderBinding
                                    // and throws here.
                                    case R.layout.activity_score_order_address:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_score_order_address_0".equals(tag)) {
                                            return new ActivityScoreOrderAddressBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_score_order_address is invalid. Received: " + tag);
                                    // activity_score_shop builds ActivityEvlaZoBinding, a class
                                    // name that does not follow the layout name, so it can only be
                                    // traced through this case. The tag
                                    // "layout/activity_score_shop_0" builds it, and
                                    // "layout/fragment_score_shop_0" throws.
                                    case R.layout.activity_score_shop:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_score_shop_0".equals(tag)) {
                                            return new ActivityEvlaZoBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_score_shop is invalid. Received: " + tag);
                                    // activity_select_all_community: the tag
                                    // "layout/activity_select_all_community_0" builds
                                    // ActivitySelectAllCommunityBinding, and
                                    // "layout/activity_select_community_0" throws here.
                                    case R.layout.activity_select_all_community:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_select_all_community_0".equals(tag)) {
                                            return new ActivitySelectAllCommunityBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_select_all_community is invalid. Received: " + tag);
                                    // activity_select_community builds SelectCommunityBinding,
                                    // without the Activity prefix the case above uses. The tag
                                    // "layout/activity_select_community_0" builds it, and
                                    // "layout/activity_select_all_community_0" throws.
                                    case R.layout.activity_select_community:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_select_community_0".equals(tag)) {
                                            return new SelectCommunityBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: " + tag);
                                    // activity_select_house builds SelectHouseBinding. The tag
                                    // "layout/dialog_select_house_0" belongs to
                                    // DialogSelectHouseBinding and throws here.
                                    case R.layout.activity_select_house:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_select_house_0".equals(tag)) {
                                            return new SelectHouseBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_select_house is invalid. Received: " + tag);
                                    // activity_shop_address_add builds ShopAddressAddBinding for
                                    // the tag "layout/activity_shop_address_add_0", and
                                    // getLayoutId maps that tag to
                                    // R.layout.activity_shop_address_add.
                                    case R.layout.activity_shop_address_add:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_shop_address_add_0".equals(tag)) {
                                            return new ShopAddressAddBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_shop_address_add is invalid. Received: " + tag);
                                    // activity_shop_address_manager builds
                                    // ShopAddressManagerBinding for the tag
                                    // "layout/activity_shop_address_manager_0", and
                                    // "layout/activity_shop_address_add_0" throws here.
                                    case R.layout.activity_shop_address_manager:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_shop_address_manager_0".equals(tag)) {
                                            return new ShopAddressManagerBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_shop_address_manager is invalid. Received: " + tag);
                                    // activity_shop_cart builds ShopCartBinding. The tag
                                    // "layout/shop_cart_item_0" belongs to ShopCartItemBinding and
                                    // throws here.
                                    case R.layout.activity_shop_cart:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_shop_cart_0".equals(tag)) {
                                            return new ShopCartBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
                                    // activity_shop_make_order builds ShopMakeOrderBinding, while
                                    // layout_shop_make_order builds LayoutShopMakeOrderBinding.
                                    // Each case accepts only its own tag.
                                    case R.layout.activity_shop_make_order:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_shop_make_order_0".equals(tag)) {
                                            return new ShopMakeOrderBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_shop_make_order is invalid. Received: " + tag);
                                    // activity_shop_order_detail builds ShopOrderDetailBinding for
                                    // the tag "layout/activity_shop_order_detail_0", and
                                    // getLayoutId maps it back to
                                    // R.layout.activity_shop_order_detail.
                                    case R.layout.activity_shop_order_detail:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_shop_order_detail_0".equals(tag)) {
                                            return new ShopOrderDetailBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_shop_order_detail is invalid. Received: " + tag);
                                    // activity_splash builds SplashBinding for the tag
                                    // "layout/activity_splash_0", and a null tag throws "view must
                                    // have a tag".
                                    case R.layout.activity_splash:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_splash_0".equals(tag)) {
                                            return new SplashBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                                    // activity_storeup builds StoreUpBinding, with a capital U
                                    // that the layout name lacks. The tag
                                    // "layout/activity_storeup_0" builds it, and
                                    // "layout/activity_store_up_0" throws.
                                    case R.layout.activity_storeup:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_storeup_0".equals(tag)) {
                                            return new StoreUpBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_storeup is invalid. Received: " + tag);
                                    // activity_syspcs builds SysPcsBinding, while
                                    // activity_syspcs_list keeps the ActivitySyspcsListBinding
                                    // pattern. The tag "layout/activity_syspcs_0" builds this one.
                                    case R.layout.activity_syspcs:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_syspcs_0".equals(tag)) {
                                            return new SysPcsBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_syspcs is invalid. Received: " + tag);
                                    // activity_syspcs_list: the tag
                                    // "layout/activity_syspcs_list_0" builds
                                    // ActivitySyspcsListBinding, and getLayoutId returns
                                    // R.layout.activity_syspcs_list for it.
                                    case R.layout.activity_syspcs_list:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_syspcs_list_0".equals(tag)) {
                                            return new ActivitySyspcsListBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_syspcs_list is invalid. Received: " + tag);
                                    // activity_syspcz: the tag "layout/activity_syspcz_0" builds
                                    // ActivitySyspczBinding, and "layout/activity_syspcs_0", which
                                    // differs in one letter, throws.
                                    case R.layout.activity_syspcz:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_syspcz_0".equals(tag)) {
                                            return new ActivitySyspczBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_syspcz is invalid. Received: " + tag);
                                    // activity_syspcz_list: the tag
                                    // "layout/activity_syspcz_list_0" builds
                                    // ActivitySyspczListBinding. Failure example: "The tag for
                                    // activity_syspcz_list is invalid. Received:
                                    // layout/activity_syspcz_0".
                                    case R.layout.activity_syspcz_list:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_syspcz_list_0".equals(tag)) {
                                            return new ActivitySyspczListBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_syspcz_list is invalid. Received: " + tag);
                                    // activity_syspzr: the tag "layout/activity_syspzr_0" builds
                                    // ActivitySyspzrBinding, and getLayoutId maps it to
                                    // R.layout.activity_syspzr.
                                    case R.layout.activity_syspzr:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_syspzr_0".equals(tag)) {
                                            return new ActivitySyspzrBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_syspzr is invalid. Received: " + tag);
                                    // activity_syspzr_list: the tag
                                    // "layout/activity_syspzr_list_0" builds
                                    // ActivitySyspzrListBinding, and any other present tag throws
                                    // an IllegalArgumentException naming activity_syspzr_list.
                                    case R.layout.activity_syspzr_list:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_syspzr_list_0".equals(tag)) {
                                            return new ActivitySyspzrListBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_syspzr_list is invalid. Received: " + tag);
                                    // activity_user_detail: the tag
                                    // "layout/activity_user_detail_0" builds
                                    // ActivityUserDetailBinding, and "layout/fragment_user_0"
                                    // throws here.
                                    case R.layout.activity_user_detail:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_user_detail_0".equals(tag)) {
                                            return new ActivityUserDetailBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                                    // activity_user_proving is the last label of the fourth
                                    // switch; the tag "layout/activity_user_proving_0" builds
                                    // ActivityUserProvingBinding.
                                    case R.layout.activity_user_proving:
                                        tag = view.getTag();
                                        if (tag == null) {
                                            throw new RuntimeException("view must have a tag");
                                        }

                                        if ("layout/activity_user_proving_0".equals(tag)) {
                                            return new ActivityUserProvingBinding(component, view);
                                        }

                                        throw new IllegalArgumentException("The tag for activity_user_proving is invalid. Received: " + tag);
                                    // Reached after i fails 86 labels (65 + 21). The next switch
                                    // holds the labels from activity_webview to
                                    // activity_zzcz_list.
                                    default:
                                        // Fifth switch, with 10 labels.
                                        switch(i) {
                                            // activity_webview: the tag
                                            // "layout/activity_webview_0" builds
                                            // ActivityWebviewBinding, and getLayoutId maps it back
                                            // to R.layout.activity_webview.
                                            case R.layout.activity_webview:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_webview_0".equals(tag)) {
                                                    return new ActivityWebviewBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                                            // activity_ys: the tag "layout/activity_ys_0" builds
                                            // ActivityYsBinding. The tag
                                            // "layout/activity_ys7_player_0" throws here because
                                            // it is a different full string.
                                            case R.layout.activity_ys:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_ys_0".equals(tag)) {
                                                    return new ActivityYsBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_ys is invalid. Received: " + tag);
                                            // activity_ys7_device_list: the tag
                                            // "layout/activity_ys7_device_list_0" builds
                                            // ActivityYs7DeviceListBinding, and
                                            // "layout/activity_yunmou_device_list_0" throws here.
                                            case R.layout.activity_ys7_device_list:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_ys7_device_list_0".equals(tag)) {
                                                    return new ActivityYs7DeviceListBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_ys7_device_list is invalid. Received: " + tag);
                                            // activity_ys7_player: the tag
                                            // "layout/activity_ys7_player_0" builds
                                            // ActivityYs7PlayerBinding, and getLayoutId returns
                                            // R.layout.activity_ys7_player for it.
                                            case R.layout.activity_ys7_player:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_ys7_player_0".equals(tag)) {
                                                    return new ActivityYs7PlayerBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_ys7_player is invalid. Received: " + tag);
                                            // activity_yunmou_device_list: the tag
                                            // "layout/activity_yunmou_device_list_0" builds
                                            // ActivityYunmouDeviceListBinding, and a null tag
                                            // throws the RuntimeException.
                                            case R.layout.activity_yunmou_device_list:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_yunmou_device_list_0".equals(tag)) {
                                                    return new ActivityYunmouDeviceListBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_yunmou_device_list is invalid. Received: " + tag);
                                            // activity_yunmou_player: the tag
                                            // "layout/activity_yunmou_player_0" builds
                                            // ActivityYunmouPlayerBinding, and
                                            // "layout/activity_ys7_player_0" throws here.
                                            case R.layout.activity_yunmou_player:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_yunmou_player_0".equals(tag)) {
                                                    return new ActivityYunmouPlayerBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_yunmou_player is invalid. Received: " + tag);
                                            // activity_zzcs: the tag "layout/activity_zzcs_0"
                                            // builds ActivityZzcsBinding, and
                                            // "layout/activity_zzcz_0", which differs in its last
                                            // letter, throws.
                                            case R.layout.activity_zzcs:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_zzcs_0".equals(tag)) {
                                                    return new ActivityZzcsBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_zzcs is invalid. Received: " + tag);
                                            // activity_zzcs_list: the tag
                                            // "layout/activity_zzcs_list_0" builds
                                            // ActivityZzcsListBinding, and getLayoutId maps it to
                                            // R.layout.activity_zzcs_list.
                                            case R.layout.activity_zzcs_list:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_zzcs_list_0".equals(tag)) {
                                                    return new ActivityZzcsListBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_zzcs_list is invalid. Received: " + tag);
                                            // activity_zzcz builds PublishHouseBinding, a class
                                            // name that does not follow the layout name, so it can
                                            // only be traced from this case. The tag
                                            // "layout/activity_zzcz_0" builds it, and
                                            // "layout/activity_zzcs_0" throws.
                                            case R.layout.activity_zzcz:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_zzcz_0".equals(tag)) {
                                                    return new PublishHouseBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_zzcz is invalid. Received: " + tag);
                                            // activity_zzcz_list builds DropDownListBinding rather
                                            // than a class named after the layout. The tag
                                            // "layout/activity_zzcz_list_0" builds it, and
                                            // getLayoutId maps that tag to
                                            // R.layout.activity_zzcz_list.
                                            case R.layout.activity_zzcz_list:
                                                tag = view.getTag();
                                                if (tag == null) {
                                                    throw new RuntimeException("view must have a tag");
                                                }

                                                if ("layout/activity_zzcz_list_0".equals(tag)) {
                                                    return new DropDownListBinding(component, view);
                                                }

                                                throw new IllegalArgumentException("The tag for activity_zzcz_list is invalid. Received: " + tag);
                                            // Reached after i fails 96 labels (86 + 10). The next
                                            // switch holds the 25 dialog_ labels.
                                            default:
                                                // Sixth switch, with the labels from dialog_area to
                                                // dialog_zxcd.
                                                switch(i) {
                                                    // dialog_area builds AreaDialogBinding, with the
                                                    // words in the opposite order from the layout name;
                                                    // the tag "layout/dialog_area_0" builds it.
                                                    case R.layout.dialog_area:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_area_0".equals(tag)) {
                                                            return new AreaDialogBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_area is invalid. Received: " + tag);
                                                    // dialog_bluetooth builds BluetoothDialogBinding for
                                                    // the tag "layout/dialog_bluetooth_0", and
                                                    // getLayoutId maps it to R.layout.dialog_bluetooth.
                                                    case R.layout.dialog_bluetooth:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_bluetooth_0".equals(tag)) {
                                                            return new BluetoothDialogBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_bluetooth is invalid. Received: " + tag);
                                                    // dialog_camera builds CameraDialogBinding for the
                                                    // tag "layout/dialog_camera_0". The tag
                                                    // "layout/pop_select_camera_0" belongs to
                                                    // PopSelectCameraBinding and throws here.
                                                    case R.layout.dialog_camera:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_camera_0".equals(tag)) {
                                                            return new CameraDialogBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_camera is invalid. Received: " + tag);
                                                    // dialog_fwlx builds HouseTypeDialogBinding, a class
                                                    // name that does not follow the layout name. The tag
                                                    // "layout/dialog_fwlx_0" builds it;
                                                    // dialog_type_select, with TypeSelectDialogBinding,
                                                    // is a separate case.
                                                    case R.layout.dialog_fwlx:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_fwlx_0".equals(tag)) {
                                                            return new HouseTypeDialogBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_fwlx is invalid. Received: " + tag);
                                                    // dialog_house: the tag "layout/dialog_house_0"
                                                    // builds DialogHouseBinding, while
                                                    // "layout/dialog_item_house_0" and
                                                    // "layout/dialog_select_house_0" throw here.
                                                    case R.layout.dialog_house:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_house_0".equals(tag)) {
                                                            return new DialogHouseBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_house is invalid. Received: " + tag);
                                                    // dialog_hx: the tag "layout/dialog_hx_0" builds
                                                    // DialogHxBinding, and getLayoutId returns
                                                    // R.layout.dialog_hx for it.
                                                    case R.layout.dialog_hx:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_hx_0".equals(tag)) {
                                                            return new DialogHxBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_hx is invalid. Received: " + tag);
                                                    // dialog_item_house: the tag
                                                    // "layout/dialog_item_house_0" builds
                                                    // DialogItemHouseBinding. The tag
                                                    // "layout/item_house_0" belongs to ItemHouseBinding
                                                    // and throws here.
                                                    case R.layout.dialog_item_house:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_item_house_0".equals(tag)) {
                                                            return new DialogItemHouseBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_item_house is invalid. Received: " + tag);
                                                    // dialog_item_public: the tag
                                                    // "layout/dialog_item_public_0" builds
                                                    // DialogItemPublicBinding, and the shorter
                                                    // "layout/dialog_public_0" throws here.
                                                    case R.layout.dialog_item_public:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_item_public_0".equals(tag)) {
                                                            return new DialogItemPublicBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_item_public is invalid. Received: " + tag);
                                                    // dialog_jyzt: the tag "layout/dialog_jyzt_0" builds
                                                    // DialogJyztBinding. Failure example: "The tag for
                                                    // dialog_jyzt is invalid. Received:
                                                    // layout/dialog_qy_0".
                                                    case R.layout.dialog_jyzt:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_jyzt_0".equals(tag)) {
                                                            return new DialogJyztBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_jyzt is invalid. Received: " + tag);
                                                    // dialog_lift: the tag "layout/dialog_lift_0" builds
                                                    // DialogLiftBinding, and getLayoutId maps it to
                                                    // R.layout.dialog_lift.
                                                    case R.layout.dialog_lift:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_lift_0".equals(tag)) {
                                                            return new DialogLiftBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_lift is invalid. Received: " + tag);
                                                    // dialog_notify: the tag "layout/dialog_notify_0"
                                                    // builds DialogNotifyBinding, and a view with no tag
                                                    // throws the RuntimeException.
                                                    case R.layout.dialog_notify:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_notify_0".equals(tag)) {
                                                            return new DialogNotifyBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_notify is invalid. Received: " + tag);
                                                    // dialog_open_list: the tag
                                                    // "layout/dialog_open_list_0" builds
                                                    // DialogOpenListBinding. The tag
                                                    // "layout/item_open_list_0" belongs to
                                                    // ItemOpenListBinding and throws here.
                                                    case R.layout.dialog_open_list:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_open_list_0".equals(tag)) {
                                                            return new DialogOpenListBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_open_list is invalid. Received: " + tag);
                                                    // dialog_phone: the tag "layout/dialog_phone_0"
                                                    // builds DialogPhoneBinding, and
                                                    // "layout/dialog_phone_list_0" throws here.
                                                    case R.layout.dialog_phone:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_phone_0".equals(tag)) {
                                                            return new DialogPhoneBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
                                                    // dialog_phone_list: the tag
                                                    // "layout/dialog_phone_list_0" builds
                                                    // DialogPhoneListBinding, and getLayoutId maps it to
                                                    // R.layout.dialog_phone_list.
                                                    case R.layout.dialog_phone_list:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_phone_list_0".equals(tag)) {
                                                            return new DialogPhoneListBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_phone_list is invalid. Received: " + tag);
                                                    // dialog_public: the tag "layout/dialog_public_0"
                                                    // builds DialogPublicBinding, and
                                                    // "layout/dialog_item_public_0" throws here.
                                                    case R.layout.dialog_public:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_public_0".equals(tag)) {
                                                            return new DialogPublicBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_public is invalid. Received: " + tag);
                                                    // dialog_qy: the tag "layout/dialog_qy_0" builds
                                                    // DialogQyBinding, and getLayoutId returns
                                                    // R.layout.dialog_qy for it.
                                                    case R.layout.dialog_qy:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_qy_0".equals(tag)) {
                                                            return new DialogQyBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_qy is invalid. Received: " + tag);
                                                    // dialog_score_signin: the tag
                                                    // "layout/dialog_score_signin_0" builds
                                                    // DialogScoreSigninBinding, and any other present
                                                    // tag throws an IllegalArgumentException naming
                                                    // dialog_score_signin.
                                                    case R.layout.dialog_score_signin:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_score_signin_0".equals(tag)) {
                                                            return new DialogScoreSigninBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_score_signin is invalid. Received: " + tag);
                                                    // dialog_select: the tag "layout/dialog_select_0"
                                                    // builds DialogSelectBinding. Longer tags such as
                                                    // "layout/dialog_select_house_0" throw here.
                                                    case R.layout.dialog_select:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_select_0".equals(tag)) {
                                                            return new DialogSelectBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
                                                    // dialog_select_house: the tag
                                                    // "layout/dialog_select_house_0" builds
                                                    // DialogSelectHouseBinding. The tag
                                                    // "layout/activity_select_house_0" belongs to
                                                    // SelectHouseBinding and throws here.
                                                    case R.layout.dialog_select_house:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_select_house_0".equals(tag)) {
                                                            return new DialogSelectHouseBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_select_house is invalid. Received: " + tag);
                                                    // dialog_select_relation: the tag
                                                    // "layout/dialog_select_relation_0" builds
                                                    // DialogSelectRelationBinding, and getLayoutId maps
                                                    // it to R.layout.dialog_select_relation.
                                                    case R.layout.dialog_select_relation:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_select_relation_0".equals(tag)) {
                                                            return new DialogSelectRelationBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_select_relation is invalid. Received: " + tag);
                                                    // dialog_sex: the tag "layout/dialog_sex_0" builds
                                                    // DialogSexBinding. Failure example: "The tag for
                                                    // dialog_sex is invalid. Received:
                                                    // layout/dialog_share_0".
                                                    case R.layout.dialog_sex:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_sex_0".equals(tag)) {
                                                            return new DialogSexBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
                                                    // dialog_share: the tag "layout/dialog_share_0"
                                                    // builds DialogShareBinding, and a null tag throws
                                                    // the RuntimeException.
                                                    case R.layout.dialog_share:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_share_0".equals(tag)) {
                                                            return new DialogShareBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                                                    // dialog_sppt: the tag "layout/dialog_sppt_0" builds
                                                    // DialogSpptBinding, and getLayoutId returns
                                                    // R.layout.dialog_sppt for it.
                                                    case R.layout.dialog_sppt:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_sppt_0".equals(tag)) {
                                                            return new DialogSpptBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_sppt is invalid. Received: " + tag);
                                                    // dialog_type_select builds TypeSelectDialogBinding,
                                                    // with Dialog moved to the end of the class name;
                                                    // the tag "layout/dialog_type_select_0" builds it.
                                                    case R.layout.dialog_type_select:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_type_select_0".equals(tag)) {
                                                            return new TypeSelectDialogBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_type_select is invalid. Received: " + tag);
                                                    // dialog_zxcd builds ZxcdDialogBinding and is the
                                                    // last label of the dialog switch; the tag
                                                    // "layout/dialog_zxcd_0" builds it.
                                                    case R.layout.dialog_zxcd:
                                                        tag = view.getTag();
                                                        if (tag == null) {
                                                            throw new RuntimeException("view must have a tag");
                                                        }

                                                        if ("layout/dialog_zxcd_0".equals(tag)) {
                                                            return new ZxcdDialogBinding(component, view);
                                                        }

                                                        throw new IllegalArgumentException("The tag for dialog_zxcd is invalid. Received: " + tag);
                                                    // Reached after i fails 121 labels (96 + 25). The
                                                    // next switch holds the 9 fragment_ labels.
                                                    default:
                                                        // Seventh switch, with the labels from
                                                        // fragment_aika_reply to fragment_user.
                                                        switch(i) {
                                                            // fragment_aika_reply builds
                                                            // AikaReplyFragmentBinding, while item_aika_reply
                                                            // builds AikaReplyItemBinding and
                                                            // layout_aika_reply_detail builds
                                                            // LayoutAikaReplyDetailBinding. Each of these cases
                                                            // accepts only its own tag; this one accepts
                                                            // "layout/fragment_aika_reply_0".
                                                            case R.layout.fragment_aika_reply:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_aika_reply_0".equals(tag)) {
                                                                    return new AikaReplyFragmentBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_aika_reply is invalid. Received: " + tag);
                                                            // fragment_index builds IndexFragmentBinding. The
                                                            // tag "layout/layout_fragment_index_0" belongs to
                                                            // LayoutFragmentIndexBinding and throws here.
                                                            case R.layout.fragment_index:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_index_0".equals(tag)) {
                                                                    return new IndexFragmentBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
                                                            // fragment_life builds LifeFragmentBinding for the
                                                            // tag "layout/fragment_life_0", and
                                                            // "layout/fragment_life_new_0" throws here.
                                                            case R.layout.fragment_life:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_life_0".equals(tag)) {
                                                                    return new LifeFragmentBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
                                                            // fragment_life_new builds LifeNewFragmentBinding
                                                            // for the tag "layout/fragment_life_new_0", and
                                                            // getLayoutId maps it to R.layout.fragment_life_new.
                                                            case R.layout.fragment_life_new:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_life_new_0".equals(tag)) {
                                                                    return new LifeNewFragmentBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_life_new is invalid. Received: " + tag);
                                                            // fragment_score_shop builds FragmentEvlaZoBinding,
                                                            // while activity_score_shop builds
                                                            // ActivityEvlaZoBinding. The tag
                                                            // "layout/fragment_score_shop_0" builds this one,
                                                            // and the activity tag throws here.
                                                            case R.layout.fragment_score_shop:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_score_shop_0".equals(tag)) {
                                                                    return new FragmentEvlaZoBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_score_shop is invalid. Received: " + tag);
                                                            // fragment_shop: the tag "layout/fragment_shop_0"
                                                            // builds FragmentShopBinding, while
                                                            // "layout/fragment_shop_new_0" and
                                                            // "layout/fragment_shop_wait_0" throw here.
                                                            case R.layout.fragment_shop:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_shop_0".equals(tag)) {
                                                                    return new FragmentShopBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
                                                            // fragment_shop_new: the tag
                                                            // "layout/fragment_shop_new_0" builds
                                                            // FragmentShopNewBinding, and getLayoutId returns
                                                            // R.layout.fragment_shop_new for it.
                                                            case R.layout.fragment_shop_new:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_shop_new_0".equals(tag)) {
                                                                    return new FragmentShopNewBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_shop_new is invalid. Received: " + tag);
                                                            // fragment_shop_wait: the tag
                                                            // "layout/fragment_shop_wait_0" builds
                                                            // FragmentShopWaitBinding. Failure example: "The tag
                                                            // for fragment_shop_wait is invalid. Received:
                                                            // layout/fragment_shop_0".
                                                            case R.layout.fragment_shop_wait:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_shop_wait_0".equals(tag)) {
                                                                    return new FragmentShopWaitBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_shop_wait is invalid. Received: " + tag);
                                                            // fragment_user: the tag "layout/fragment_user_0"
                                                            // builds FragmentUserBinding, and
                                                            // "layout/activity_user_detail_0" throws here.
                                                            case R.layout.fragment_user:
                                                                tag = view.getTag();
                                                                if (tag == null) {
                                                                    throw new RuntimeException("view must have a tag");
                                                                }

                                                                if ("layout/fragment_user_0".equals(tag)) {
                                                                    return new FragmentUserBinding(component, view);
                                                                }

                                                                throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                                                            // Reached after i fails 130 labels (121 + 9). The
                                                            // next switch holds six item_ labels.
                                                            default:
                                                                // Eighth switch. Example path: R.layout.item_caller
                                                                // passes through seven defaults before it matches
                                                                // here.
                                                                switch(i) {
                                                                    // item_ads: the tag "layout/item_ads_0" builds
                                                                    // ItemAdsBinding, and getLayoutId maps it to
                                                                    // R.layout.item_ads.
                                                                    case R.layout.item_ads:
                                                                        tag = view.getTag();
                                                                        if (tag == null) {
                                                                            throw new RuntimeException("view must have a tag");
                                                                        }

                                                                        if ("layout/item_ads_0".equals(tag)) {
                                                                            return new ItemAdsBinding(component, view);
                                                                        }

                                                                        throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
                                                                    // item_advise_image: the tag
                                                                    // "layout/item_advise_image_0" builds
                                                                    // ItemAdviseImageBinding, and "layout/item_image_0"
                                                                    // throws here.
                                                                    case R.layout.item_advise_image:
                                                                        tag = view.getTag();
                                                                        if (tag == null) {
                                                                            throw new RuntimeException("view must have a tag");
                                                                        }

                                                                        if ("layout/item_advise_image_0".equals(tag)) {
                                                                            return new ItemAdviseImageBinding(component, view);
                                                                        }

                                                                        throw new IllegalArgumentException("The tag for item_advise_image is invalid. Received: " + tag);
                                                                    // item_aika_reply builds AikaReplyItemBinding for
                                                                    // the tag "layout/item_aika_reply_0", and
                                                                    // "layout/fragment_aika_reply_0" throws here.
                                                                    case R.layout.item_aika_reply:
                                                                        tag = view.getTag();
                                                                        if (tag == null) {
                                                                            throw new RuntimeException("view must have a tag");
                                                                        }

                                                                        if ("layout/item_aika_reply_0".equals(tag)) {
                                                                            return new AikaReplyItemBinding(component, view);
                                                                        }

                                                                        throw new IllegalArgumentException("The tag for item_aika_reply is invalid. Received: " + tag);
                                                                    // item_all_work_item: the tag
                                                                    // "layout/item_all_work_item_0" builds
                                                                    // ItemAllWorkItemBinding. The tag
                                                                    // "layout/activity_allwork_0" belongs to
                                                                    // ActivityAllworkBinding and throws here.
                                                                    case R.layout.item_all_work_item:
                                                                        tag = view.getTag();
                                                                        if (tag == null) {
                                                                            throw new RuntimeException("view must have a tag");
                                                                        }

                                                                        if ("layout/item_all_work_item_0".equals(tag)) {
                                                                            return new ItemAllWorkItemBinding(component, view);
                                                                        }

                                                                        throw new IllegalArgumentException("The tag for item_all_work_item is invalid. Received: " + tag);
                                                                    // item_caller: the tag "layout/item_caller_0" builds
                                                                    // ItemCallerBinding, and getLayoutId maps it to
                                                                    // R.layout.item_caller.
                                                                    case R.layout.item_caller:
                                                                        tag = view.getTag();
                                                                        if (tag == null) {
                                                                            throw new RuntimeException("view must have a tag");
                                                                        }

                                                                        if ("layout/item_caller_0".equals(tag)) {
                                                                            return new ItemCallerBinding(component, view);
                                                                        }

                                                                        throw new IllegalArgumentException("The tag for item_caller is invalid. Received: " + tag);
                                                                    // item_classify: the tag "layout/item_classify_0"
                                                                    // builds ItemClassifyBinding, and a null tag throws
                                                                    // the RuntimeException.
                                                                    case R.layout.item_classify:
                                                                        tag = view.getTag();
                                                                        if (tag == null) {
                                                                            throw new RuntimeException("view must have a tag");
                                                                        }

                                                                        if ("layout/item_classify_0".equals(tag)) {
                                                                            return new ItemClassifyBinding(component, view);
                                                                        }

                                                                        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
                                                                    // Reached after i fails 136 labels (130 + 6). The
                                                                    // next switch has two labels.
                                                                    default:
                                                                        // Ninth switch, with item_dialog and item_face_user.
                                                                        switch(i) {
                                                                            // item_dialog: the tag "layout/item_dialog_0" builds
                                                                            // ItemDialogBinding, and
                                                                            // "layout/layout_list_dialog_0" throws here.
                                                                            case R.layout.item_dialog:
                                                                                tag = view.getTag();
                                                                                if (tag == null) {
                                                                                    throw new RuntimeException("view must have a tag");
                                                                                }

                                                                                if ("layout/item_dialog_0".equals(tag)) {
                                                                                    return new ItemDialogBinding(component, view);
                                                                                }

                                                                                throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
                                                                            // item_face_user builds FaceItemBinding, while
                                                                            // activity_face_user builds FaceUserBinding. The tag
                                                                            // "layout/item_face_user_0" builds this one.
                                                                            case R.layout.item_face_user:
                                                                                tag = view.getTag();
                                                                                if (tag == null) {
                                                                                    throw new RuntimeException("view must have a tag");
                                                                                }

                                                                                if ("layout/item_face_user_0".equals(tag)) {
                                                                                    return new FaceItemBinding(component, view);
                                                                                }

                                                                                throw new IllegalArgumentException("The tag for item_face_user is invalid. Received: " + tag);
                                                                            // Reached after i fails 138 labels (136 + 2).
                                                                            default:
                                                                                // Tenth switch, with the 9 labels from item_house to
                                                                                // item_image_market_item.
                                                                                switch(i) {
                                                                                    // item_house: the tag "layout/item_house_0" builds
                                                                                    // ItemHouseBinding, and the longer item_house_ tags
                                                                                    // throw here.
                                                                                    case R.layout.item_house:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_house_0".equals(tag)) {
                                                                                            return new ItemHouseBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
                                                                                    // item_house_auditing: the tag
                                                                                    // "layout/item_house_auditing_0" builds
                                                                                    // ItemHouseAuditingBinding, and getLayoutId maps it
                                                                                    // to R.layout.item_house_auditing.
                                                                                    case R.layout.item_house_auditing:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_house_auditing_0".equals(tag)) {
                                                                                            return new ItemHouseAuditingBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_house_auditing is invalid. Received: " + tag);
                                                                                    // item_house_build_select: the tag
                                                                                    // "layout/item_house_build_select_0" builds
                                                                                    // ItemHouseBuildSelectBinding. Failure example: "The
                                                                                    // tag for item_house_build_select is invalid.
                                                                                    // Received: layout/item_house_0".
                                                                                    case R.layout.item_house_build_select:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_house_build_select_0".equals(tag)) {
                                                                                            return new ItemHouseBuildSelectBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_house_build_select is invalid. Received: " + tag);
                                                                                    // item_house_remove: the tag
                                                                                    // "layout/item_house_remove_0" builds
                                                                                    // ItemHouseRemoveBinding, and a present but
                                                                                    // different tag throws an IllegalArgumentException
                                                                                    // naming item_house_remove.
                                                                                    case R.layout.item_house_remove:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_house_remove_0".equals(tag)) {
                                                                                            return new ItemHouseRemoveBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_house_remove is invalid. Received: " + tag);
                                                                                    // item_house_state: the tag
                                                                                    // "layout/item_house_state_0" builds
                                                                                    // ItemHouseStateBinding, and getLayoutId returns
                                                                                    // R.layout.item_house_state for it.
                                                                                    case R.layout.item_house_state:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_house_state_0".equals(tag)) {
                                                                                            return new ItemHouseStateBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_house_state is invalid. Received: " + tag);
                                                                                    // item_house_user: the tag
                                                                                    // "layout/item_house_user_0" builds
                                                                                    // ItemHouseUserBinding, and
                                                                                    // "layout/activity_house_user_0" throws here.
                                                                                    case R.layout.item_house_user:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_house_user_0".equals(tag)) {
                                                                                            return new ItemHouseUserBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_house_user is invalid. Received: " + tag);
                                                                                    // item_image builds ImageItemBinding, with the words
                                                                                    // in the opposite order. The tag
                                                                                    // "layout/item_image_item_0" belongs to
                                                                                    // ItemImageItemBinding and throws here.
                                                                                    case R.layout.item_image:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_image_0".equals(tag)) {
                                                                                            return new ImageItemBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                                                                                    // item_image_item: the tag
                                                                                    // "layout/item_image_item_0" builds
                                                                                    // ItemImageItemBinding, and getLayoutId maps it to
                                                                                    // R.layout.item_image_item.
                                                                                    case R.layout.item_image_item:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_image_item_0".equals(tag)) {
                                                                                            return new ItemImageItemBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_image_item is invalid. Received: " + tag);
                                                                                    // item_image_market_item: the tag
                                                                                    // "layout/item_image_market_item_0" builds
                                                                                    // ItemImageMarketItemBinding; this is the last label
                                                                                    // of the switch.
                                                                                    case R.layout.item_image_market_item:
                                                                                        tag = view.getTag();
                                                                                        if (tag == null) {
                                                                                            throw new RuntimeException("view must have a tag");
                                                                                        }

                                                                                        if ("layout/item_image_market_item_0".equals(tag)) {
                                                                                            return new ItemImageMarketItemBinding(component, view);
                                                                                        }

                                                                                        throw new IllegalArgumentException("The tag for item_image_market_item is invalid. Received: " + tag);
                                                                                    // Reached after i fails 147 labels (138 + 9).
                                                                                    default:
                                                                                        // Eleventh switch, with 3 labels.
                                                                                        switch(i) {
                                                                                            // item_my_post: the tag "layout/item_my_post_0"
                                                                                            // builds ItemMyPostBinding, and
                                                                                            // "layout/activity_my_post_0" throws here.
                                                                                            case R.layout.item_my_post:
                                                                                                tag = view.getTag();
                                                                                                if (tag == null) {
                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                }

                                                                                                if ("layout/item_my_post_0".equals(tag)) {
                                                                                                    return new ItemMyPostBinding(component, view);
                                                                                                }

                                                                                                throw new IllegalArgumentException("The tag for item_my_post is invalid. Received: " + tag);
                                                                                            // item_neighbourhood: the tag
                                                                                            // "layout/item_neighbourhood_0" builds
                                                                                            // ItemNeighbourhoodBinding. The spelling must match
                                                                                            // exactly, so "layout/item_neighborhood_0" throws.
                                                                                            case R.layout.item_neighbourhood:
                                                                                                tag = view.getTag();
                                                                                                if (tag == null) {
                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                }

                                                                                                if ("layout/item_neighbourhood_0".equals(tag)) {
                                                                                                    return new ItemNeighbourhoodBinding(component, view);
                                                                                                }

                                                                                                throw new IllegalArgumentException("The tag for item_neighbourhood is invalid. Received: " + tag);
                                                                                            // item_news: the tag "layout/item_news_0" builds
                                                                                            // ItemNewsBinding, and getLayoutId maps it to
                                                                                            // R.layout.item_news.
                                                                                            case R.layout.item_news:
                                                                                                tag = view.getTag();
                                                                                                if (tag == null) {
                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                }

                                                                                                if ("layout/item_news_0".equals(tag)) {
                                                                                                    return new ItemNewsBinding(component, view);
                                                                                                }

                                                                                                throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                                                                                            // Reached after i fails 150 labels (147 + 3).
                                                                                            default:
                                                                                                // Twelfth switch, with the 10 labels from
                                                                                                // item_open_list to item_property.
                                                                                                switch(i) {
                                                                                                    // item_open_list: the tag "layout/item_open_list_0"
                                                                                                    // builds ItemOpenListBinding, and
                                                                                                    // "layout/dialog_open_list_0" throws here.
                                                                                                    case R.layout.item_open_list:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_open_list_0".equals(tag)) {
                                                                                                            return new ItemOpenListBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_open_list is invalid. Received: " + tag);
                                                                                                    // item_payment_bill_item: the tag
                                                                                                    // "layout/item_payment_bill_item_0" builds
                                                                                                    // ItemPaymentBillItemBinding, and getLayoutId maps
                                                                                                    // it to R.layout.item_payment_bill_item.
                                                                                                    case R.layout.item_payment_bill_item:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_bill_item_0".equals(tag)) {
                                                                                                            return new ItemPaymentBillItemBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_bill_item is invalid. Received: " + tag);
                                                                                                    // item_payment_fees_item: the tag
                                                                                                    // "layout/item_payment_fees_item_0" builds
                                                                                                    // ItemPaymentFeesItemBinding, and
                                                                                                    // "layout/item_payment_fees_item_item_0" throws
                                                                                                    // here.
                                                                                                    case R.layout.item_payment_fees_item:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_fees_item_0".equals(tag)) {
                                                                                                            return new ItemPaymentFeesItemBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_fees_item is invalid. Received: " + tag);
                                                                                                    // item_payment_fees_item_item: the tag
                                                                                                    // "layout/item_payment_fees_item_item_0" builds
                                                                                                    // ItemPaymentFeesItemItemBinding. Failure example:
                                                                                                    // "The tag for item_payment_fees_item_item is
                                                                                                    // invalid. Received:
                                                                                                    // layout/item_payment_fees_item_0".
                                                                                                    case R.layout.item_payment_fees_item_item:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_fees_item_item_0".equals(tag)) {
                                                                                                            return new ItemPaymentFeesItemItemBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_fees_item_item is invalid. Received: " + tag);
                                                                                                    // item_payment_fees_title: the tag
                                                                                                    // "layout/item_payment_fees_title_0" builds
                                                                                                    // ItemPaymentFeesTitleBinding. The three longer
                                                                                                    // fees_title tags each throw here.
                                                                                                    case R.layout.item_payment_fees_title:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_fees_title_0".equals(tag)) {
                                                                                                            return new ItemPaymentFeesTitleBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_fees_title is invalid. Received: " + tag);
                                                                                                    // item_payment_fees_title_item: the tag
                                                                                                    // "layout/item_payment_fees_title_item_0" builds
                                                                                                    // ItemPaymentFeesTitleItemBinding, and
                                                                                                    // "layout/item_payment_fees_title_item_new_0" throws
                                                                                                    // here.
                                                                                                    case R.layout.item_payment_fees_title_item:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_fees_title_item_0".equals(tag)) {
                                                                                                            return new ItemPaymentFeesTitleItemBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_fees_title_item is invalid. Received: " + tag);
                                                                                                    // item_payment_fees_title_item_new: the tag
                                                                                                    // "layout/item_payment_fees_title_item_new_0" builds
                                                                                                    // ItemPaymentFeesTitleItemNewBinding, and
                                                                                                    // getLayoutId maps it to
                                                                                                    // R.layout.item_payment_fees_title_item_new.
                                                                                                    case R.layout.item_payment_fees_title_item_new:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_fees_title_item_new_0".equals(tag)) {
                                                                                                            return new ItemPaymentFeesTitleItemNewBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_fees_title_item_new is invalid. Received: " + tag);
                                                                                                    // item_payment_fees_title_new: the tag
                                                                                                    // "layout/item_payment_fees_title_new_0" builds
                                                                                                    // ItemPaymentFeesTitleNewBinding, and
                                                                                                    // "layout/item_payment_fees_title_item_new_0" throws
                                                                                                    // here.
                                                                                                    case R.layout.item_payment_fees_title_new:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_fees_title_new_0".equals(tag)) {
                                                                                                            return new ItemPaymentFeesTitleNewBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_fees_title_new is invalid. Received: " + tag);
                                                                                                    // item_payment_title: the tag
                                                                                                    // "layout/item_payment_title_0" builds
                                                                                                    // ItemPaymentTitleBinding, and
                                                                                                    // "layout/item_payment_fees_title_0" throws here.
                                                                                                    case R.layout.item_payment_title:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_payment_title_0".equals(tag)) {
                                                                                                            return new ItemPaymentTitleBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_payment_title is invalid. Received: " + tag);
                                                                                                    // item_property: the tag "layout/item_property_0"
                                                                                                    // builds ItemPropertyBinding, and
                                                                                                    // "layout/activity_property_0" throws here.
                                                                                                    case R.layout.item_property:
                                                                                                        tag = view.getTag();
                                                                                                        if (tag == null) {
                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                        }

                                                                                                        if ("layout/item_property_0".equals(tag)) {
                                                                                                            return new ItemPropertyBinding(component, view);
                                                                                                        }

                                                                                                        throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
                                                                                                    // Reached after i fails 160 labels (150 + 10).
                                                                                                    default:
                                                                                                        // Thirteenth switch, with item_receipt_history and
                                                                                                        // item_receipt_record.
                                                                                                        switch(i) {
                                                                                                            // item_receipt_history: the tag
                                                                                                            // "layout/item_receipt_history_0" builds
                                                                                                            // ItemReceiptHistoryBinding, and
                                                                                                            // "layout/activity_receipt_history_0" throws here.
                                                                                                            case R.layout.item_receipt_history:
                                                                                                                tag = view.getTag();
                                                                                                                if (tag == null) {
                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                }

                                                                                                                if ("layout/item_receipt_history_0".equals(tag)) {
                                                                                                                    return new ItemReceiptHistoryBinding(component, view);
                                                                                                                }

                                                                                                                throw new IllegalArgumentException("The tag for item_receipt_history is invalid. Received: " + tag);
                                                                                                            // item_receipt_record: the tag
                                                                                                            // "layout/item_receipt_record_0" builds
                                                                                                            // ItemReceiptRecordBinding, and getLayoutId maps it
                                                                                                            // to R.layout.item_receipt_record.
                                                                                                            case R.layout.item_receipt_record:
                                                                                                                tag = view.getTag();
                                                                                                                if (tag == null) {
                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                }

                                                                                                                if ("layout/item_receipt_record_0".equals(tag)) {
                                                                                                                    return new ItemReceiptRecordBinding(component, view);
                                                                                                                }

                                                                                                                throw new IllegalArgumentException("The tag for item_receipt_record is invalid. Received: " + tag);
                                                                                                            // Reached after i fails 162 labels (160 + 2).
                                                                                                            default:
                                                                                                                // Fourteenth switch, with item_reviews and
                                                                                                                // item_schedule.
                                                                                                                switch(i) {
                                                                                                                    // item_reviews: the tag "layout/item_reviews_0"
                                                                                                                    // builds ItemReviewsBinding, and a null tag throws
                                                                                                                    // the RuntimeException.
                                                                                                                    case R.layout.item_reviews:
                                                                                                                        tag = view.getTag();
                                                                                                                        if (tag == null) {
                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                        }

                                                                                                                        if ("layout/item_reviews_0".equals(tag)) {
                                                                                                                            return new ItemReviewsBinding(component, view);
                                                                                                                        }

                                                                                                                        throw new IllegalArgumentException("The tag for item_reviews is invalid. Received: " + tag);
                                                                                                                    // item_schedule: the tag "layout/item_schedule_0"
                                                                                                                    // builds ItemScheduleBinding, and getLayoutId maps
                                                                                                                    // it to R.layout.item_schedule.
                                                                                                                    case R.layout.item_schedule:
                                                                                                                        tag = view.getTag();
                                                                                                                        if (tag == null) {
                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                        }

                                                                                                                        if ("layout/item_schedule_0".equals(tag)) {
                                                                                                                            return new ItemScheduleBinding(component, view);
                                                                                                                        }

                                                                                                                        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
                                                                                                                    // Reached after i fails 164 labels (162 + 2).
                                                                                                                    default:
                                                                                                                        // Fifteenth switch, with item_select_community_item
                                                                                                                        // and item_select_item.
                                                                                                                        switch(i) {
                                                                                                                            // item_select_community_item: the tag
                                                                                                                            // "layout/item_select_community_item_0" builds
                                                                                                                            // ItemSelectCommunityItemBinding, and
                                                                                                                            // "layout/activity_select_community_0" throws here.
                                                                                                                            case R.layout.item_select_community_item:
                                                                                                                                tag = view.getTag();
                                                                                                                                if (tag == null) {
                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                }

                                                                                                                                if ("layout/item_select_community_item_0".equals(tag)) {
                                                                                                                                    return new ItemSelectCommunityItemBinding(component, view);
                                                                                                                                }

                                                                                                                                throw new IllegalArgumentException("The tag for item_select_community_item is invalid. Received: " + tag);
                                                                                                                            // item_select_item: the tag
                                                                                                                            // "layout/item_select_item_0" builds
                                                                                                                            // ItemSelectItemBinding, and getLayoutId maps it to
                                                                                                                            // R.layout.item_select_item.
                                                                                                                            case R.layout.item_select_item:
                                                                                                                                tag = view.getTag();
                                                                                                                                if (tag == null) {
                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                }

                                                                                                                                if ("layout/item_select_item_0".equals(tag)) {
                                                                                                                                    return new ItemSelectItemBinding(component, view);
                                                                                                                                }

                                                                                                                                throw new IllegalArgumentException("The tag for item_select_item is invalid. Received: " + tag);
                                                                                                                            // Reached after i fails 166 labels (164 + 2).
                                                                                                                            default:
                                                                                                                                // Sixteenth switch, with item_tips_item and
                                                                                                                                // item_white.
                                                                                                                                switch(i) {
                                                                                                                                    // item_tips_item: the tag "layout/item_tips_item_0"
                                                                                                                                    // builds ItemTipsItemBinding, and the shorter
                                                                                                                                    // "layout/item_tips_0" throws.
                                                                                                                                    case R.layout.item_tips_item:
                                                                                                                                        tag = view.getTag();
                                                                                                                                        if (tag == null) {
                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                        }

                                                                                                                                        if ("layout/item_tips_item_0".equals(tag)) {
                                                                                                                                            return new ItemTipsItemBinding(component, view);
                                                                                                                                        }

                                                                                                                                        throw new IllegalArgumentException("The tag for item_tips_item is invalid. Received: " + tag);
                                                                                                                                    // item_white: the tag "layout/item_white_0" builds
                                                                                                                                    // ItemWhiteBinding, and getLayoutId maps it to
                                                                                                                                    // R.layout.item_white.
                                                                                                                                    case R.layout.item_white:
                                                                                                                                        tag = view.getTag();
                                                                                                                                        if (tag == null) {
                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                        }

                                                                                                                                        if ("layout/item_white_0".equals(tag)) {
                                                                                                                                            return new ItemWhiteBinding(component, view);
                                                                                                                                        }

                                                                                                                                        throw new IllegalArgumentException("The tag for item_white is invalid. Received: " + tag);
                                                                                                                                    // Reached after i fails 168 labels (166 + 2).
                                                                                                                                    default:
                                                                                                                                        // Seventeenth switch, with the 10 labels from
                                                                                                                                        // layout_fragment_index to layout_paylife.
                                                                                                                                        switch(i) {
                                                                                                                                            // layout_fragment_index: the tag
                                                                                                                                            // "layout/layout_fragment_index_0" builds
                                                                                                                                            // LayoutFragmentIndexBinding. The word layout
                                                                                                                                            // appears twice in the tag, once before the slash
                                                                                                                                            // and once in the name, and both are required.
                                                                                                                                            case R.layout.layout_fragment_index:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_fragment_index_0".equals(tag)) {
                                                                                                                                                    return new LayoutFragmentIndexBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_fragment_index is invalid. Received: " + tag);
                                                                                                                                            // layout_invite: the tag "layout/layout_invite_0"
                                                                                                                                            // builds LayoutInviteBinding. A tag without the
                                                                                                                                            // leading "layout/" part, such as "layout_invite_0",
                                                                                                                                            // throws.
                                                                                                                                            case R.layout.layout_invite:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_invite_0".equals(tag)) {
                                                                                                                                                    return new LayoutInviteBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_invite is invalid. Received: " + tag);
                                                                                                                                            // layout_lease_house_detail: the tag
                                                                                                                                            // "layout/layout_lease_house_detail_0" builds
                                                                                                                                            // LayoutLeaseHouseDetailBinding, and getLayoutId
                                                                                                                                            // maps it to R.layout.layout_lease_house_detail.
                                                                                                                                            case R.layout.layout_lease_house_detail:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_lease_house_detail_0".equals(tag)) {
                                                                                                                                                    return new LayoutLeaseHouseDetailBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_lease_house_detail is invalid. Received: " + tag);
                                                                                                                                            // layout_lease_house_send: the tag
                                                                                                                                            // "layout/layout_lease_house_send_0" builds
                                                                                                                                            // LayoutLeaseHouseSendBinding, and
                                                                                                                                            // "layout/layout_lease_house_send_history_0" throws
                                                                                                                                            // here.
                                                                                                                                            case R.layout.layout_lease_house_send:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_lease_house_send_0".equals(tag)) {
                                                                                                                                                    return new LayoutLeaseHouseSendBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_lease_house_send is invalid. Received: " + tag);
                                                                                                                                            // layout_lease_house_send_history: the tag
                                                                                                                                            // "layout/layout_lease_house_send_history_0" builds
                                                                                                                                            // LayoutLeaseHouseSendHistoryBinding. Failure
                                                                                                                                            // example: "The tag for
                                                                                                                                            // layout_lease_house_send_history is invalid.
                                                                                                                                            // Received: layout/layout_lease_house_send_0".
                                                                                                                                            case R.layout.layout_lease_house_send_history:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_lease_house_send_history_0".equals(tag)) {
                                                                                                                                                    return new LayoutLeaseHouseSendHistoryBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_lease_house_send_history is invalid. Received: " + tag);
                                                                                                                                            // layout_list_dialog: the tag
                                                                                                                                            // "layout/layout_list_dialog_0" builds
                                                                                                                                            // LayoutListDialogBinding, and getLayoutId maps it
                                                                                                                                            // to R.layout.layout_list_dialog.
                                                                                                                                            case R.layout.layout_list_dialog:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_list_dialog_0".equals(tag)) {
                                                                                                                                                    return new LayoutListDialogBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_list_dialog is invalid. Received: " + tag);
                                                                                                                                            // layout_list_item: the tag
                                                                                                                                            // "layout/layout_list_item_0" builds
                                                                                                                                            // LayoutListItemBinding, and
                                                                                                                                            // "layout/layout_list_dialog_0" throws here.
                                                                                                                                            case R.layout.layout_list_item:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_list_item_0".equals(tag)) {
                                                                                                                                                    return new LayoutListItemBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_list_item is invalid. Received: " + tag);
                                                                                                                                            // layout_my_order builds MyOrderBinding. The tag
                                                                                                                                            // "layout/my_order_detail_item_0" belongs to
                                                                                                                                            // MyOrderDetailItemBinding and throws here.
                                                                                                                                            case R.layout.layout_my_order:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_my_order_0".equals(tag)) {
                                                                                                                                                    return new MyOrderBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_my_order is invalid. Received: " + tag);
                                                                                                                                            // layout_pay builds PayBinding, while
                                                                                                                                            // "layout/layout_paylife_0" and
                                                                                                                                            // "layout/activity_pay_cp_0" throw here.
                                                                                                                                            case R.layout.layout_pay:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_pay_0".equals(tag)) {
                                                                                                                                                    return new PayBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_pay is invalid. Received: " + tag);
                                                                                                                                            // layout_paylife builds PayLifeBinding, with a
                                                                                                                                            // capital L that the layout name lacks; the tag
                                                                                                                                            // "layout/layout_paylife_0" builds it.
                                                                                                                                            case R.layout.layout_paylife:
                                                                                                                                                tag = view.getTag();
                                                                                                                                                if (tag == null) {
                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                }

                                                                                                                                                if ("layout/layout_paylife_0".equals(tag)) {
                                                                                                                                                    return new PayLifeBinding(component, view);
                                                                                                                                                }

                                                                                                                                                throw new IllegalArgumentException("The tag for layout_paylife is invalid. Received: " + tag);
                                                                                                                                            // Reached after i fails 178 labels (168 + 10).
                                                                                                                                            default:
                                                                                                                                                // Eighteenth switch, with the 6 labels from
                                                                                                                                                // layout_score_order to layout_store_home.
                                                                                                                                                switch(i) {
                                                                                                                                                    // layout_score_order builds ScoreOrderBinding, and
                                                                                                                                                    // getLayoutId maps "layout/layout_score_order_0" to
                                                                                                                                                    // R.layout.layout_score_order.
                                                                                                                                                    case R.layout.layout_score_order:
                                                                                                                                                        tag = view.getTag();
                                                                                                                                                        if (tag == null) {
                                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                                        }

                                                                                                                                                        if ("layout/layout_score_order_0".equals(tag)) {
                                                                                                                                                            return new ScoreOrderBinding(component, view);
                                                                                                                                                        }

                                                                                                                                                        throw new IllegalArgumentException("The tag for layout_score_order is invalid. Received: " + tag);
                                                                                                                                                    // layout_shop_eval: the tag
                                                                                                                                                    // "layout/layout_shop_eval_0" builds
                                                                                                                                                    // LayoutShopEvalBinding, and a null tag throws the
                                                                                                                                                    // RuntimeException.
                                                                                                                                                    case R.layout.layout_shop_eval:
                                                                                                                                                        tag = view.getTag();
                                                                                                                                                        if (tag == null) {
                                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                                        }

                                                                                                                                                        if ("layout/layout_shop_eval_0".equals(tag)) {
                                                                                                                                                            return new LayoutShopEvalBinding(component, view);
                                                                                                                                                        }

                                                                                                                                                        throw new IllegalArgumentException("The tag for layout_shop_eval is invalid. Received: " + tag);
                                                                                                                                                    // layout_shop_make_order: the tag
                                                                                                                                                    // "layout/layout_shop_make_order_0" builds
                                                                                                                                                    // LayoutShopMakeOrderBinding. The tag
                                                                                                                                                    // "layout/activity_shop_make_order_0" belongs to
                                                                                                                                                    // ShopMakeOrderBinding and throws here.
                                                                                                                                                    case R.layout.layout_shop_make_order:
                                                                                                                                                        tag = view.getTag();
                                                                                                                                                        if (tag == null) {
                                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                                        }

                                                                                                                                                        if ("layout/layout_shop_make_order_0".equals(tag)) {
                                                                                                                                                            return new LayoutShopMakeOrderBinding(component, view);
                                                                                                                                                        }

                                                                                                                                                        throw new IllegalArgumentException("The tag for layout_shop_make_order is invalid. Received: " + tag);
                                                                                                                                                    // layout_shop_search: the tag
                                                                                                                                                    // "layout/layout_shop_search_0" builds
                                                                                                                                                    // LayoutShopSearchBinding, and getLayoutId maps it
                                                                                                                                                    // to R.layout.layout_shop_search.
                                                                                                                                                    case R.layout.layout_shop_search:
                                                                                                                                                        tag = view.getTag();
                                                                                                                                                        if (tag == null) {
                                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                                        }

                                                                                                                                                        if ("layout/layout_shop_search_0".equals(tag)) {
                                                                                                                                                            return new LayoutShopSearchBinding(component, view);
                                                                                                                                                        }

                                                                                                                                                        throw new IllegalArgumentException("The tag for layout_shop_search is invalid. Received: " + tag);
                                                                                                                                                    // layout_shop_store: the tag
                                                                                                                                                    // "layout/layout_shop_store_0" builds
                                                                                                                                                    // LayoutShopStoreBinding, and
                                                                                                                                                    // "layout/layout_store_home_0" throws here.
                                                                                                                                                    case R.layout.layout_shop_store:
                                                                                                                                                        tag = view.getTag();
                                                                                                                                                        if (tag == null) {
                                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                                        }

                                                                                                                                                        if ("layout/layout_shop_store_0".equals(tag)) {
                                                                                                                                                            return new LayoutShopStoreBinding(component, view);
                                                                                                                                                        }

                                                                                                                                                        throw new IllegalArgumentException("The tag for layout_shop_store is invalid. Received: " + tag);
                                                                                                                                                    // layout_store_home: the tag
                                                                                                                                                    // "layout/layout_store_home_0" builds
                                                                                                                                                    // LayoutStoreHomeBinding; this is the last label
                                                                                                                                                    // before the innermost switch.
                                                                                                                                                    case R.layout.layout_store_home:
                                                                                                                                                        tag = view.getTag();
                                                                                                                                                        if (tag == null) {
                                                                                                                                                            throw new RuntimeException("view must have a tag");
                                                                                                                                                        }

                                                                                                                                                        if ("layout/layout_store_home_0".equals(tag)) {
                                                                                                                                                            return new LayoutStoreHomeBinding(component, view);
                                                                                                                                                        }

                                                                                                                                                        throw new IllegalArgumentException("The tag for layout_store_home is invalid. Received: " + tag);
                                                                                                                                                    // Reached after i fails 184 labels (178 + 6). The
                                                                                                                                                    // innermost switch mixes item_, layout_ and other
                                                                                                                                                    // names outside the alphabetical runs above. This
                                                                                                                                                    // has no effect on results, since order across the
                                                                                                                                                    // switches only decides which labels are tried
                                                                                                                                                    // first.
                                                                                                                                                    default:
                                                                                                                                                        // Innermost switch, with 9 labels; its default is
                                                                                                                                                        // the only place in the method that returns null.
                                                                                                                                                        switch(i) {
                                                                                                                                                            // item_community builds CommunityItemBinding. The
                                                                                                                                                            // tag "layout/item_select_community_item_0" belongs
                                                                                                                                                            // to ItemSelectCommunityItemBinding and throws here.
                                                                                                                                                            case R.layout.item_community:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/item_community_0".equals(tag)) {
                                                                                                                                                                    return new CommunityItemBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
                                                                                                                                                            // item_cps: the tag "layout/item_cps_0" builds
                                                                                                                                                            // ItemCpsBinding, and getLayoutId maps it to
                                                                                                                                                            // R.layout.item_cps.
                                                                                                                                                            case R.layout.item_cps:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/item_cps_0".equals(tag)) {
                                                                                                                                                                    return new ItemCpsBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for item_cps is invalid. Received: " + tag);
                                                                                                                                                            // item_life_ysh: the tag "layout/item_life_ysh_0"
                                                                                                                                                            // builds ItemLifeYshBinding, and
                                                                                                                                                            // "layout/fragment_life_0" throws here.
                                                                                                                                                            case R.layout.item_life_ysh:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/item_life_ysh_0".equals(tag)) {
                                                                                                                                                                    return new ItemLifeYshBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for item_life_ysh is invalid. Received: " + tag);
                                                                                                                                                            // item_small_hint: the tag
                                                                                                                                                            // "layout/item_small_hint_0" builds
                                                                                                                                                            // ItemSmallHintBinding, and "layout/activity_hint_0"
                                                                                                                                                            // throws here.
                                                                                                                                                            case R.layout.item_small_hint:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/item_small_hint_0".equals(tag)) {
                                                                                                                                                                    return new ItemSmallHintBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for item_small_hint is invalid. Received: " + tag);
                                                                                                                                                            // layout_aika_reply_detail: the tag
                                                                                                                                                            // "layout/layout_aika_reply_detail_0" builds
                                                                                                                                                            // LayoutAikaReplyDetailBinding, and
                                                                                                                                                            // "layout/item_aika_reply_0" throws here.
                                                                                                                                                            case R.layout.layout_aika_reply_detail:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/layout_aika_reply_detail_0".equals(tag)) {
                                                                                                                                                                    return new LayoutAikaReplyDetailBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for layout_aika_reply_detail is invalid. Received: " + tag);
                                                                                                                                                            // my_order_detail_item: the tag
                                                                                                                                                            // "layout/my_order_detail_item_0" builds
                                                                                                                                                            // MyOrderDetailItemBinding, and getLayoutId maps it
                                                                                                                                                            // to R.layout.my_order_detail_item.
                                                                                                                                                            case R.layout.my_order_detail_item:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/my_order_detail_item_0".equals(tag)) {
                                                                                                                                                                    return new MyOrderDetailItemBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for my_order_detail_item is invalid. Received: " + tag);
                                                                                                                                                            // pop_select_camera: the tag
                                                                                                                                                            // "layout/pop_select_camera_0" builds
                                                                                                                                                            // PopSelectCameraBinding, and
                                                                                                                                                            // "layout/dialog_camera_0" throws here.
                                                                                                                                                            case R.layout.pop_select_camera:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/pop_select_camera_0".equals(tag)) {
                                                                                                                                                                    return new PopSelectCameraBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for pop_select_camera is invalid. Received: " + tag);
                                                                                                                                                            // shop_cart_item: the tag "layout/shop_cart_item_0"
                                                                                                                                                            // builds ShopCartItemBinding, and
                                                                                                                                                            // "layout/activity_shop_cart_0" throws here.
                                                                                                                                                            case R.layout.shop_cart_item:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/shop_cart_item_0".equals(tag)) {
                                                                                                                                                                    return new ShopCartItemBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for shop_cart_item is invalid. Received: " + tag);
                                                                                                                                                            // view_dialog_advertisement: the tag
                                                                                                                                                            // "layout/view_dialog_advertisement_0" builds
                                                                                                                                                            // ViewDialogAdvertisementBinding; this is the last
                                                                                                                                                            // label tried before the method returns null.
                                                                                                                                                            case R.layout.view_dialog_advertisement:
                                                                                                                                                                tag = view.getTag();
                                                                                                                                                                if (tag == null) {
                                                                                                                                                                    throw new RuntimeException("view must have a tag");
                                                                                                                                                                }

                                                                                                                                                                if ("layout/view_dialog_advertisement_0".equals(tag)) {
                                                                                                                                                                    return new ViewDialogAdvertisementBinding(component, view);
                                                                                                                                                                }

                                                                                                                                                                throw new IllegalArgumentException("The tag for view_dialog_advertisement is invalid. Received: " + tag);
                                                                                                                                                            // Any i that matched none of the 193 labels lands
                                                                                                                                                            // here. Neither the view nor its tag is read on this
                                                                                                                                                            // path, so a view with no tag, or a null view, still
                                                                                                                                                            // gets null rather than an exception. The caller
                                                                                                                                                            // decides what a null result means.
                                                                                                                                                            default:
                                                                                                                                                                return null;
                                                                                                                                                        }
                                                                                                                                                }
                                                                                                                                        }
                                                                                                                                }
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
    }

    /**
     * The overload taking an array of views returns null for any argument, including a null array,
     * without reading the views or i. No layout is resolved to a binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout constant. Examples:
     * "layout/activity_about_0" gives R.layout.activity_about, "layout/activity_about_1" gives 0,
     * and null gives 0. A caller therefore cannot tell a null tag from an unrecognised one.
     * Feeding the result to getDataBinder with a view carrying the same tag returns that layout's
     * binding.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null test comes first because switching on a null String throws NullPointerException
        // in Java. The guard turns null into the same 0 an unknown tag gets.
        if (tag == null) {
            return 0;
        } else {
            // A String switch matches by equals after a hashCode check, so matching is exact and
            // case-sensitive; "Layout/activity_about_0" misses. The order of the 193 cases has no
            // effect on the result. Duplicate string labels would not compile, so each tag maps to
            // one constant.
            switch(tag) {
                // Trace: getLayoutId("layout/item_image_0") returns R.layout.item_image. Passing
                // that value to getDataBinder with a view tagged "layout/item_image_0" returns
                // ImageItemBinding, whose name does not follow the layout name.
                case "layout/item_image_0":
                    return R.layout.item_image;
                case "layout/item_select_item_0":
                    return R.layout.item_select_item;
                case "layout/activity_opinion_0":
                    return R.layout.activity_opinion;
                case "layout/dialog_public_0":
                    return R.layout.dialog_public;
                case "layout/layout_shop_make_order_0":
                    return R.layout.layout_shop_make_order;
                case "layout/item_my_post_0":
                    return R.layout.item_my_post;
                // This tag resolves to R.layout.layout_paylife, whose getDataBinder case builds
                // PayLifeBinding.
                case "layout/layout_paylife_0":
                    return R.layout.layout_paylife;
                // This tag resolves to R.layout.activity_select_community, whose getDataBinder
                // case builds SelectCommunityBinding rather than a class with the Activity prefix.
                case "layout/activity_select_community_0":
                    return R.layout.activity_select_community;
                case "layout/item_payment_fees_title_new_0":
                    return R.layout.item_payment_fees_title_new;
                case "layout/activity_select_all_community_0":
                    return R.layout.activity_select_all_community;
                case "layout/item_house_auditing_0":
                    return R.layout.item_house_auditing;
                case "layout/layout_shop_eval_0":
                    return R.layout.layout_shop_eval;
                // This tag resolves to R.layout.dialog_sex. The tag of the neighbouring layout
                // dialog_share resolves to a different constant, since each tag string has exactly
                // one case.
                case "layout/dialog_sex_0":
                    return R.layout.dialog_sex;
                case "layout/activity_ys_0":
                    return R.layout.activity_ys;
                case "layout/activity_coming_detail_0":
                    return R.layout.activity_coming_detail;
                case "layout/activity_protocol_0":
                    return R.layout.activity_protocol;
                case "layout/dialog_notify_0":
                    return R.layout.dialog_notify;
                case "layout/activity_coming_bm_list_0":
                    return R.layout.activity_coming_bm_list;
                // Trace: getLayoutId("layout/activity_about_0") returns R.layout.activity_about,
                // and getDataBinder with that value and a view carrying the same tag returns
                // ActivityAboutBinding.
                case "layout/activity_about_0":
                    return R.layout.activity_about;
                case "layout/item_property_0":
                    return R.layout.item_property;
                case "layout/item_life_ysh_0":
                    return R.layout.item_life_ysh;
                case "layout/activity_receipt_history_0":
                    return R.layout.activity_receipt_history;
                case "layout/item_payment_fees_title_item_0":
                    return R.layout.item_payment_fees_title_item;
                // This tag resolves to R.layout.activity_fl_open, whose getDataBinder case builds
                // FlOpenBinding.
                case "layout/activity_fl_open_0":
                    return R.layout.activity_fl_open;
                // This tag resolves to R.layout.activity_zzcz_list, whose getDataBinder case
                // builds DropDownListBinding, a class name unrelated to the layout name.
                case "layout/activity_zzcz_list_0":
                    return R.layout.activity_zzcz_list;
                // This tag resolves to R.layout.layout_my_order, whose getDataBinder case builds
                // MyOrderBinding.
                case "layout/layout_my_order_0":
                    return R.layout.layout_my_order;
                case "layout/item_payment_fees_title_0":
                    return R.layout.item_payment_fees_title;
                // This tag resolves to R.layout.activity_shop_address_add, whose getDataBinder
                // case builds ShopAddressAddBinding.
                case "layout/activity_shop_address_add_0":
                    return R.layout.activity_shop_address_add;
                case "layout/activity_user_proving_0":
                    return R.layout.activity_user_proving;
                // This tag resolves to R.layout.activity_shop_order_detail, whose getDataBinder
                // case builds ShopOrderDetailBinding.
                case "layout/activity_shop_order_detail_0":
                    return R.layout.activity_shop_order_detail;
                // This tag resolves to R.layout.activity_shop_address_manager, whose getDataBinder
                // case builds ShopAddressManagerBinding.
                case "layout/activity_shop_address_manager_0":
                    return R.layout.activity_shop_address_manager;
                case "layout/item_payment_title_0":
                    return R.layout.item_payment_title;
                case "layout/item_schedule_0":
                    return R.layout.item_schedule;
                case "layout/item_news_0":
                    return R.layout.item_news;
                // This tag resolves to R.layout.dialog_bluetooth, whose getDataBinder case builds
                // BluetoothDialogBinding.
                case "layout/dialog_bluetooth_0":
                    return R.layout.dialog_bluetooth;
                case "layout/dialog_score_signin_0":
                    return R.layout.dialog_score_signin;
                // This tag resolves to R.layout.activity_face_user, whose getDataBinder case
                // builds FaceUserBinding; the item_face_user tag resolves to a separate constant.
                case "layout/activity_face_user_0":
                    return R.layout.activity_face_user;
                case "layout/activity_config_0":
                    return R.layout.activity_config;
                case "layout/item_payment_bill_item_0":
                    return R.layout.item_payment_bill_item;
                case "layout/activity_property_0":
                    return R.layout.activity_property;
                case "layout/item_select_community_item_0":
                    return R.layout.item_select_community_item;
                case "layout/activity_yunmou_device_list_0":
                    return R.layout.activity_yunmou_device_list;
                // This tag resolves to R.layout.activity_chatbar, whose getDataBinder case builds
                // ChatBarBinding.
                case "layout/activity_chatbar_0":
                    return R.layout.activity_chatbar;
                case "layout/activity_charge_info_0":
                    return R.layout.activity_charge_info;
                case "layout/activity_coming_bm_0":
                    return R.layout.activity_coming_bm;
                // This tag resolves to R.layout.activity_storeup, whose getDataBinder case builds
                // StoreUpBinding.
                case "layout/activity_storeup_0":
                    return R.layout.activity_storeup;
                case "layout/activity_repair_0":
                    return R.layout.activity_repair;
                case "layout/activity_coupon_0":
                    return R.layout.activity_coupon;
                // This tag resolves to R.layout.activity_payresult, whose getDataBinder case
                // builds ActivityPayResultBinding.
                case "layout/activity_payresult_0":
                    return R.layout.activity_payresult;
                case "layout/dialog_phone_list_0":
                    return R.layout.dialog_phone_list;
                case "layout/item_classify_0":
                    return R.layout.item_classify;
                case "layout/activity_post_details_0":
                    return R.layout.activity_post_details;
                case "layout/activity_follow_comment_0":
                    return R.layout.activity_follow_comment;
                // This tag resolves to R.layout.fragment_life, whose getDataBinder case builds
                // LifeFragmentBinding.
                case "layout/fragment_life_0":
                    return R.layout.fragment_life;
                // This tag resolves to R.layout.activity_create_cp_order, whose getDataBinder case
                // builds CreateOrderBinding.
                case "layout/activity_create_cp_order_0":
                    return R.layout.activity_create_cp_order;
                case "layout/activity_yunmou_player_0":
                    return R.layout.activity_yunmou_player;
                case "layout/activity_caller_0":
                    return R.layout.activity_caller;
                case "layout/dialog_select_relation_0":
                    return R.layout.dialog_select_relation;
                case "layout/activity_zzcs_list_0":
                    return R.layout.activity_zzcs_list;
                case "layout/activity_check_in_0":
                    return R.layout.activity_check_in;
                case "layout/activity_posting_0":
                    return R.layout.activity_posting;
                case "layout/dialog_hx_0":
                    return R.layout.dialog_hx;
                case "layout/dialog_qy_0":
                    return R.layout.dialog_qy;
                case "layout/layout_lease_house_send_history_0":
                    return R.layout.layout_lease_house_send_history;
                case "layout/activity_questionnaire_list_0":
                    return R.layout.activity_questionnaire_list;
                case "layout/layout_shop_store_0":
                    return R.layout.layout_shop_store;
                case "layout/fragment_shop_0":
                    return R.layout.fragment_shop;
                case "layout/activity_cp_address_0":
                    return R.layout.activity_cp_address;
                case "layout/fragment_user_0":
                    return R.layout.fragment_user;
                case "layout/dialog_item_house_0":
                    return R.layout.dialog_item_house;
                // This tag resolves to R.layout.activity_shop_make_order, whose getDataBinder case
                // builds ShopMakeOrderBinding. The layout_shop_make_order tag resolves separately,
                // to the layout whose binding is LayoutShopMakeOrderBinding.
                case "layout/activity_shop_make_order_0":
                    return R.layout.activity_shop_make_order;
                case "layout/item_tips_item_0":
                    return R.layout.item_tips_item;
                case "layout/item_dialog_0":
                    return R.layout.item_dialog;
                case "layout/activity_inbox_list_0":
                    return R.layout.activity_inbox_list;
                case "layout/activity_rent_my_0":
                    return R.layout.activity_rent_my;
                case "layout/item_caller_0":
                    return R.layout.item_caller;
                case "layout/dialog_select_house_0":
                    return R.layout.dialog_select_house;
                case "layout/activity_rent_main_0":
                    return R.layout.activity_rent_main;
                case "layout/dialog_phone_0":
                    return R.layout.dialog_phone;
                // This tag resolves to R.layout.activity_cp_order_eval, whose getDataBinder case
                // builds OrderEvalBinding.
                case "layout/activity_cp_order_eval_0":
                    return R.layout.activity_cp_order_eval;
                case "layout/item_payment_fees_title_item_new_0":
                    return R.layout.item_payment_fees_title_item_new;
                case "layout/layout_fragment_index_0":
                    return R.layout.layout_fragment_index;
                case "layout/layout_shop_search_0":
                    return R.layout.layout_shop_search;
                // This tag resolves to R.layout.layout_pay, whose getDataBinder case builds
                // PayBinding.
                case "layout/layout_pay_0":
                    return R.layout.layout_pay;
                case "layout/activity_syspcz_list_0":
                    return R.layout.activity_syspcz_list;
                case "layout/activity_qrcode_0":
                    return R.layout.activity_qrcode;
                case "layout/activity_open_door_0":
                    return R.layout.activity_open_door;
                // This tag resolves to R.layout.activity_cp_order_list, whose getDataBinder case
                // builds OrderListBinding.
                case "layout/activity_cp_order_list_0":
                    return R.layout.activity_cp_order_list;
                case "layout/activity_lilin_qrcode_0":
                    return R.layout.activity_lilin_qrcode;
                // This tag resolves to R.layout.item_face_user, whose getDataBinder case builds
                // FaceItemBinding.
                case "layout/item_face_user_0":
                    return R.layout.item_face_user;
                case "layout/activity_login_0":
                    return R.layout.activity_login;
                case "layout/activity_my_post_0":
                    return R.layout.activity_my_post;
                // This tag resolves to R.layout.activity_bill_info, whose getDataBinder case
                // builds BillInfoBinding.
                case "layout/activity_bill_info_0":
                    return R.layout.activity_bill_info;
                case "layout/activity_syspzr_list_0":
                    return R.layout.activity_syspzr_list;
                case "layout/item_payment_fees_item_0":
                    return R.layout.item_payment_fees_item;
                case "layout/item_house_state_0":
                    return R.layout.item_house_state;
                case "layout/activity_my_score_0":
                    return R.layout.activity_my_score;
                // This tag resolves to R.layout.dialog_area, whose getDataBinder case builds
                // AreaDialogBinding.
                case "layout/dialog_area_0":
                    return R.layout.dialog_area;
                case "layout/activity_score_order_address_0":
                    return R.layout.activity_score_order_address;
                case "layout/item_reviews_0":
                    return R.layout.item_reviews;
                case "layout/activity_request_user_0":
                    return R.layout.activity_request_user;
                // This tag resolves to R.layout.dialog_fwlx, whose getDataBinder case builds
                // HouseTypeDialogBinding, a class name unrelated to the layout name.
                case "layout/dialog_fwlx_0":
                    return R.layout.dialog_fwlx;
                // This tag resolves to R.layout.fragment_life_new, whose getDataBinder case builds
                // LifeNewFragmentBinding.
                case "layout/fragment_life_new_0":
                    return R.layout.fragment_life_new;
                // This tag resolves to R.layout.activity_face, whose getDataBinder case builds
                // FaceBinding.
                case "layout/activity_face_0":
                    return R.layout.activity_face;
                // This tag resolves to R.layout.fragment_aika_reply, whose getDataBinder case
                // builds AikaReplyFragmentBinding.
                case "layout/fragment_aika_reply_0":
                    return R.layout.fragment_aika_reply;
                case "layout/dialog_jyzt_0":
                    return R.layout.dialog_jyzt;
                case "layout/activity_syspcs_list_0":
                    return R.layout.activity_syspcs_list;
                case "layout/item_receipt_record_0":
                    return R.layout.item_receipt_record;
                case "layout/dialog_lift_0":
                    return R.layout.dialog_lift;
                case "layout/dialog_open_list_0":
                    return R.layout.dialog_open_list;
                case "layout/activity_hint_0":
                    return R.layout.activity_hint;
                case "layout/item_receipt_history_0":
                    return R.layout.item_receipt_history;
                case "layout/fragment_shop_new_0":
                    return R.layout.fragment_shop_new;
                case "layout/activity_questionnaire_0":
                    return R.layout.activity_questionnaire;
                // This tag resolves to R.layout.item_community, whose getDataBinder case sits in
                // the innermost switch and builds CommunityItemBinding.
                case "layout/item_community_0":
                    return R.layout.item_community;
                case "layout/activity_lead_0":
                    return R.layout.activity_lead;
                case "layout/activity_lease_0":
                    return R.layout.activity_lease;
                case "layout/activity_main_0":
                    return R.layout.activity_main;
                case "layout/item_advise_image_0":
                    return R.layout.item_advise_image;
                case "layout/activity_more_0":
                    return R.layout.activity_more;
                case "layout/shop_cart_item_0":
                    return R.layout.shop_cart_item;
                case "layout/activity_news_0":
                    return R.layout.activity_news;
                case "layout/dialog_sppt_0":
                    return R.layout.dialog_sppt;
                // This tag resolves to R.layout.item_aika_reply, whose getDataBinder case builds
                // AikaReplyItemBinding.
                case "layout/item_aika_reply_0":
                    return R.layout.item_aika_reply;
                // This tag resolves to R.layout.activity_face_tip, whose getDataBinder case builds
                // FaceTipBinding.
                case "layout/activity_face_tip_0":
                    return R.layout.activity_face_tip;
                case "layout/activity_house_0":
                    return R.layout.activity_house;
                case "layout/activity_pay_cp_0":
                    return R.layout.activity_pay_cp;
                case "layout/view_dialog_advertisement_0":
                    return R.layout.view_dialog_advertisement;
                case "layout/item_image_market_item_0":
                    return R.layout.item_image_market_item;
                // This tag resolves to R.layout.fragment_index, whose getDataBinder case builds
                // IndexFragmentBinding; "layout/layout_fragment_index_0" resolves to a different
                // constant.
                case "layout/fragment_index_0":
                    return R.layout.fragment_index;
                case "layout/activity_charge_0":
                    return R.layout.activity_charge;
                case "layout/activity_score_good_0":
                    return R.layout.activity_score_good;
                case "layout/item_image_item_0":
                    return R.layout.item_image_item;
                case "layout/activity_repair_detail_0":
                    return R.layout.activity_repair_detail;
                // This tag resolves to R.layout.dialog_zxcd, whose getDataBinder case builds
                // ZxcdDialogBinding.
                case "layout/dialog_zxcd_0":
                    return R.layout.dialog_zxcd;
                case "layout/layout_store_home_0":
                    return R.layout.layout_store_home;
                // This tag resolves to R.layout.dialog_camera, whose getDataBinder case builds
                // CameraDialogBinding.
                case "layout/dialog_camera_0":
                    return R.layout.dialog_camera;
                case "layout/item_small_hint_0":
                    return R.layout.item_small_hint;
                case "layout/item_payment_fees_item_item_0":
                    return R.layout.item_payment_fees_item_item;
                case "layout/activity_coming_list_0":
                    return R.layout.activity_coming_list;
                case "layout/activity_zzcs_0":
                    return R.layout.activity_zzcs;
                // This tag resolves to R.layout.activity_zzcz, whose getDataBinder case builds
                // PublishHouseBinding, a class name unrelated to the layout name.
                case "layout/activity_zzcz_0":
                    return R.layout.activity_zzcz;
                // This tag resolves to R.layout.layout_score_order, whose getDataBinder case
                // builds ScoreOrderBinding.
                case "layout/layout_score_order_0":
                    return R.layout.layout_score_order;
                case "layout/activity_house_user_0":
                    return R.layout.activity_house_user;
                // This tag resolves to R.layout.activity_shop_cart, whose getDataBinder case
                // builds ShopCartBinding; "layout/shop_cart_item_0" resolves separately.
                case "layout/activity_shop_cart_0":
                    return R.layout.activity_shop_cart;
                case "layout/layout_lease_house_send_0":
                    return R.layout.layout_lease_house_send;
                // This tag resolves to R.layout.activity_score_shop, whose getDataBinder case
                // builds ActivityEvlaZoBinding.
                case "layout/activity_score_shop_0":
                    return R.layout.activity_score_shop;
                case "layout/item_open_list_0":
                    return R.layout.item_open_list;
                case "layout/my_order_detail_item_0":
                    return R.layout.my_order_detail_item;
                case "layout/dialog_house_0":
                    return R.layout.dialog_house;
                // This tag resolves to R.layout.activity_syspcs, whose getDataBinder case builds
                // SysPcsBinding.
                case "layout/activity_syspcs_0":
                    return R.layout.activity_syspcs;
                case "layout/activity_syspcz_0":
                    return R.layout.activity_syspcz;
                case "layout/activity_syspzr_0":
                    return R.layout.activity_syspzr;
                case "layout/item_ads_0":
                    return R.layout.item_ads;
                case "layout/item_cps_0":
                    return R.layout.item_cps;
                case "layout/activity_webview_0":
                    return R.layout.activity_webview;
                case "layout/layout_list_dialog_0":
                    return R.layout.layout_list_dialog;
                case "layout/item_neighbourhood_0":
                    return R.layout.item_neighbourhood;
                case "layout/activity_payment_0":
                    return R.layout.activity_payment;
                // This tag resolves to R.layout.activity_cp_product_list, whose getDataBinder case
                // builds ProductListBinding.
                case "layout/activity_cp_product_list_0":
                    return R.layout.activity_cp_product_list;
                case "layout/activity_ys7_player_0":
                    return R.layout.activity_ys7_player;
                // This tag resolves to R.layout.activity_face_detail, whose getDataBinder case
                // builds FaceDetailBinding.
                case "layout/activity_face_detail_0":
                    return R.layout.activity_face_detail;
                case "layout/item_house_0":
                    return R.layout.item_house;
                case "layout/dialog_item_public_0":
                    return R.layout.dialog_item_public;
                case "layout/activity_rent_detail_0":
                    return R.layout.activity_rent_detail;
                case "layout/activity_receipt_record_0":
                    return R.layout.activity_receipt_record;
                case "layout/item_all_work_item_0":
                    return R.layout.item_all_work_item;
                case "layout/layout_aika_reply_detail_0":
                    return R.layout.layout_aika_reply_detail;
                case "layout/item_house_remove_0":
                    return R.layout.item_house_remove;
                // This tag resolves to R.layout.activity_splash, whose getDataBinder case builds
                // SplashBinding.
                case "layout/activity_splash_0":
                    return R.layout.activity_splash;
                case "layout/activity_request_caller_0":
                    return R.layout.activity_request_caller;
                case "layout/item_white_0":
                    return R.layout.item_white;
                // This tag resolves to R.layout.activity_cp_product, whose getDataBinder case
                // builds ProductBinding.
                case "layout/activity_cp_product_0":
                    return R.layout.activity_cp_product;
                // This tag resolves to R.layout.fragment_score_shop, whose getDataBinder case
                // builds FragmentEvlaZoBinding.
                case "layout/fragment_score_shop_0":
                    return R.layout.fragment_score_shop;
                case "layout/layout_list_item_0":
                    return R.layout.layout_list_item;
                case "layout/activity_user_detail_0":
                    return R.layout.activity_user_detail;
                case "layout/item_house_user_0":
                    return R.layout.item_house_user;
                case "layout/fragment_shop_wait_0":
                    return R.layout.fragment_shop_wait;
                // This tag resolves to R.layout.activity_select_house, whose getDataBinder case
                // builds SelectHouseBinding; "layout/dialog_select_house_0" resolves to a
                // different constant.
                case "layout/activity_select_house_0":
                    return R.layout.activity_select_house;
                case "layout/activity_ys7_device_list_0":
                    return R.layout.activity_ys7_device_list;
                case "layout/activity_payment_history_0":
                    return R.layout.activity_payment_history;
                case "layout/layout_lease_house_detail_0":
                    return R.layout.layout_lease_house_detail;
                case "layout/layout_invite_0":
                    return R.layout.layout_invite;
                case "layout/activity_allwork_0":
                    return R.layout.activity_allwork;
                // This tag resolves to R.layout.dialog_type_select, whose getDataBinder case
                // builds TypeSelectDialogBinding.
                case "layout/dialog_type_select_0":
                    return R.layout.dialog_type_select;
                case "layout/activity_house_room_sign_select_0":
                    return R.layout.activity_house_room_sign_select;
                case "layout/pop_select_camera_0":
                    return R.layout.pop_select_camera;
                case "layout/item_house_build_select_0":
                    return R.layout.item_house_build_select;
                case "layout/activity_register_0":
                    return R.layout.activity_register;
                case "layout/activity_request_0":
                    return R.layout.activity_request;
                case "layout/activity_receipt_0":
                    return R.layout.activity_receipt;
                case "layout/dialog_share_0":
                    return R.layout.dialog_share;
                case "layout/dialog_select_0":
                    return R.layout.dialog_select;
            }

            // Reached for any non-null string that matches no case, such as
            // "layout/activity_about_1" or a tag with different capitals. It returns the same 0 as
            // the null branch.
            return 0;
        }
    }

    /**
     * Looks up a name by index in InnerBrLookup.sKeys. Traces: id 0 gives "_all", id 1 gives null,
     * and id -1 gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The && short-circuits, so a negative id fails the first test and never indexes the
        // array. Any id at or above the array length also returns null rather than throwing
        // ArrayIndexOutOfBoundsException. With one entry, only 0 returns a string.
        return id >= 0 && id < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[id] : null;
    }

    /**
     * Holds the index-to-name table read by convertBrIdToString. Its private constructor means
     * only code inside DataBinderMapperImpl could create an instance, and none does; only the
     * static field is used.
     */
    private static class InnerBrLookup {
        /**
         * Index 0 holds "_all", so the valid range of ids for convertBrIdToString is exactly 0 to
         * 0.
         */
        static String[] sKeys = new String[]{"_all"};

        /**
         * Empty and private, so the class serves only as a holder for its static table.
         */
        private InnerBrLookup() {
        }
    }
}
