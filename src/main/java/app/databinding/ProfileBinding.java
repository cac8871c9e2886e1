/*
 * Binds the profile screen to a ProfileVm. The user's fields fill the text views and avatar. The
 * isMitra flag splits the rows into two groups and chooses the toolbar colour and info text. The
 * store service's pickup and delivery hours style the two status labels, and isPersonalShopper
 * chooses the service label and which shop views receive true. Observable changes, a new model and
 * invalidateAll set bits in dirtyFlags. executeBindings consumes those bits under the lock and
 * writes only the view groups whose masks match.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ProfileVm;

import com.google.android.material.appbar.MaterialToolbar;
import com.eltemex.app.R;
import com.eltemex.app.data.OperationalHour;
import com.eltemex.app.data.StoreService;
import com.eltemex.app.data.User;

import androidx.appcompat.content.res.AppCompatResources;
import app.binding.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the profile screen to a ProfileVm, showing or hiding rows by the isMitra and
 * isPersonalShopper flags and styling the pickup and delivery labels from the store service.
 */
public class ProfileBinding extends DetailBindingBase
{
	/**
	 * Maps layout ids of views that have no binding expression to slots 24 to 31 in the array
	 * mapBindings fills, so the constructor can reach them by index.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.scrollView2, 24);
		VIEW_IDS.put(R.id.b_share, 25);
		VIEW_IDS.put(R.id.ll_edit, 26);
		VIEW_IDS.put(R.id.ll_repeat, 27);
		VIEW_IDS.put(R.id.ll_about, 28);
		VIEW_IDS.put(R.id.ll_privacy, 29);
		VIEW_IDS.put(R.id.ll_term, 30);
		VIEW_IDS.put(R.id.ll_logout, 31);
	}

	public final androidx.appcompat.widget.AppCompatImageView avatarImage;
	public final LinearLayout nameLayout;
	public final LinearLayout referralLayout;
	public final LinearLayout shopLayout;
	public final TextView deliveryLabel;
	public final TextView emailText;
	public final TextView infoText;
	public final TextView nameText;
	public final TextView pickupLabel;
	public final TextView phoneText;
	public final TextView referralText;
	public final TextView serviceText;
	public final TextView shopNameText;
	public final View divider;
	public final MaterialToolbar toolbar;
	/**
	 * Pending-update bits: 1 isMitra, 2 service, 4 isPersonalShopper, 8 new view model, 16 full
	 * refresh. executeBindings also ORs bits 32 to 262144 into its local copy, but the masks it
	 * tests (24 to 31) look only at the low five bits.
	 */
	public long dirtyFlags = -1L;

	public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// There are 32 slots in all: 0 to 23 are tagged views and 24 to 31 come from VIEW_IDS.
		this(bindingComponent, view,
			ViewDataBinding.mapBindings(bindingComponent, view, 32, null, VIEW_IDS));
	}

	private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
						   Object[] views)
	{
		// The base class receives the share view (slot 25), fifteen LinearLayout rows and the
		// scroll view (slot 24). The 3 is the number of observables registered in slots 0 to 2.
		super(bindingComponent, view, 3
			, (TextView) views[25]
			, (LinearLayout) views[28]
			, (LinearLayout) views[19]
			, (LinearLayout) views[16]
			, (LinearLayout) views[26]
			, (LinearLayout) views[15]
			, (LinearLayout) views[22]
			, (LinearLayout) views[31]
			, (LinearLayout) views[18]
			, (LinearLayout) views[17]
			, (LinearLayout) views[29]
			, (LinearLayout) views[27]
			, (LinearLayout) views[20]
			, (LinearLayout) views[23]
			, (LinearLayout) views[30]
			, (NestedScrollView) views[24]);
		this.row2.setTag(null);
		this.row3.setTag(null);
		this.row5.setTag(null);
		this.row6.setTag(null);
		this.row8.setTag(null);
		this.row9.setTag(null);
		this.row12.setTag(null);
		this.row13.setTag(null);
		((LinearLayout) views[0]).setTag(null);
		this.toolbar = (MaterialToolbar) views[1];
		this.toolbar.setTag(null);
		this.phoneText = (TextView) views[10];
		this.phoneText.setTag(null);
		this.emailText = (TextView) views[11];
		this.emailText.setTag(null);
		this.divider = (View) views[12];
		this.divider.setTag(null);
		this.nameLayout = (LinearLayout) views[13];
		this.nameLayout.setTag(null);
		this.infoText = (TextView) views[14];
		this.infoText.setTag(null);
		this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) views[2];
		this.avatarImage.setTag(null);
		this.serviceText = (TextView) views[21];
		this.serviceText.setTag(null);
		this.nameText = (TextView) views[3];
		this.nameText.setTag(null);
		this.referralLayout = (LinearLayout) views[4];
		this.referralLayout.setTag(null);
		this.referralText = (TextView) views[5];
		this.referralText.setTag(null);
		this.shopLayout = (LinearLayout) views[6];
		this.shopLayout.setTag(null);
		this.pickupLabel = (TextView) views[7];
		this.pickupLabel.setTag(null);
		this.deliveryLabel = (TextView) views[8];
		this.deliveryLabel.setTag(null);
		this.shopNameText = (TextView) views[9];
		this.shopNameText.setTag(null);
		// Stores this binding on the root view under R.id.dataBinding, then marks everything dirty
		// for the first pass.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int index, Object observable, int flag) {
		// Slots match the updateRegistration calls in executeBindings: 0 isMitra, 1 service, 2
		// isPersonalShopper.
		switch (index) {
		case 0:
			return this.isMitra((androidx.databinding.ObservableField) observable, flag);
		case 1:
			return this.service((androidx.databinding.ObservableField) observable, flag);
		case 2:
			return this.isPersonalShopper((androidx.databinding.ObservableField) observable, flag);
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long flags;
		boolean isMitra;
		boolean notMitra;
		int colorPrimayDark;
		String infoTextString;
		String email;
		String name;
		String phoneNumber;
		String referralCodeString;
		String nameShopString;
		String nameShopAvatarPath;
		boolean isPersonalShopper;
		boolean notPersonalShopper;
		String userLevelString;
		Drawable pickupLabelDrawable;
		Drawable deliveryLabelDrawable;
		int pickupTextColor;
		int deliveryTextColor;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		ProfileVm viewModel = this.viewModel;
		if ((flags & 31L) != 0) {
			// user is a plain field, not an observable. It is re-read only for a new model or a
			// full refresh (mask 24), so edits inside a User do not reach the views until then.
			if ((flags & 24L) != 0) {
				User user = viewModel != null ? viewModel.user : null;
				// A null user leaves all six strings null, so the text views are cleared and
				// loadImage receives null.
				if (user != null) {
					email = user.getEmail();
					name = user.getName();
					nameShopString = user.getNameShop();
					nameShopAvatarPath = user.getAvatar();
					referralCodeString = user.getMyReferral();
					phoneNumber = user.getPhoneNumber();
				}
				else {
					email = null;
					name = null;
					nameShopString = null;
					nameShopAvatarPath = null;
					referralCodeString = null;
					phoneNumber = null;
				}
			}
			else {
				email = null;
				name = null;
				nameShopString = null;
				nameShopAvatarPath = null;
				referralCodeString = null;
				phoneNumber = null;
			}
			if ((flags & 25L) != 0) {
				androidx.databinding.ObservableField isMitraObservable = viewModel != null ? viewModel.isMitra : null;
				this.updateRegistration(0, isMitraObservable);
				// safeUnbox turns a missing field or value into false, so with no data notMitra is
				// true and the non-partner group is chosen.
				boolean isMitraBoolean = ViewDataBinding.safeUnbox(
					isMitraObservable != null ? (Boolean) isMitraObservable.get() : null);
				if (isMitraBoolean) {
					isMitra = true;
				}
				else {
					isMitra = false;
				}
				if (isMitraBoolean) {
					notMitra = false;
				}
				else {
					notMitra = true;
				}
				// Bits 128/256 and 8192/16384 only record in the local copy which branch was
				// taken. No later mask tests them.
				if ((flags & 25L) != 0) {
					if (isMitra) {
						flags = flags | 256L;
					}
					else {
						flags = flags | 128L;
					}
				}
				if ((flags & 25L) != 0) {
					if (notMitra) {
						flags = flags | 16384L;
					}
					else {
						flags = flags | 8192L;
					}
				}
				// The partner colour is used when isMitra is true, otherwise colorPrimaryDark,
				// resolved against the toolbar's resources.
				if (isMitra) {
					colorPrimayDark = ViewDataBinding.getColorFromResource(toolbar, R.color.colorPartners);
				}
				else {
					colorPrimayDark = ViewDataBinding.getColorFromResource(toolbar, R.color.colorPrimaryDark);
				}
				// Non-partners get label_help and partners get label_info_partner.
				if (notMitra) {
					infoTextString = infoText.getResources().getString(R.string.label_help);
				}
				else {
					infoTextString = infoText.getResources().getString(
						R.string.label_info_partner);
				}
			}
			else {
				// These defaults are never applied, because the views that use them are written
				// only under mask 25, which failed here.
				isMitra = false;
				colorPrimayDark = 0;
				infoTextString = null;
				notMitra = false;
			}
			if ((flags & 26L) != 0) {
				androidx.databinding.ObservableField service = viewModel != null ? viewModel.service
					: null;
				this.updateRegistration(1, service);
				// A null service, or a null pickup or delivery hour, counts as inactive, so that
				// label gets the disabled style.
				StoreService serviceObj = service != null ? (StoreService) service.get() : null;
				OperationalHour pickup = serviceObj != null ? serviceObj.getPickup()
					: null;
				OperationalHour delivery = serviceObj != null ? serviceObj.getDelivery()
					: null;
				boolean isPickupOpen = pickup != null ? pickup.getActive() : false;
				boolean isDeliveryOpen = delivery != null ? delivery.getActive() : false;
				if ((flags & 26L) != 0) {
					if (isPickupOpen) {
						flags = flags | 1024L;
						flags = flags | 262144L;
					}
					else {
						flags = flags | 512L;
						flags = flags | 131072L;
					}
				}
				if ((flags & 26L) != 0) {
					if (isDeliveryOpen) {
						flags = flags | 4096L;
						flags = flags | 65536L;
					}
					else {
						flags = flags | 2048L;
						flags = flags | 32768L;
					}
				}
				// pickup status is shown on deliveryLabel, delivery status on pickupLabel
				Context pickupContext = deliveryLabel.getContext();
				// Active means bg_label_enable with colorPrimaryDark text. Inactive means
				// bg_label_disable with colorAccent text.
				if (isPickupOpen) {
					pickupLabelDrawable = AppCompatResources.getDrawable(pickupContext, R.drawable.bg_label_enable);
				}
				else {
					pickupLabelDrawable = AppCompatResources.getDrawable(pickupContext, R.drawable.bg_label_disable);
				}
				if (isPickupOpen) {
					pickupTextColor = ViewDataBinding.getColorFromResource(deliveryLabel, R.color.colorPrimaryDark);
				}
				else {
					pickupTextColor = ViewDataBinding.getColorFromResource(deliveryLabel, R.color.colorAccent);
				}
				Context deliveryContext = pickupLabel.getContext();
				if (isDeliveryOpen) {
					deliveryLabelDrawable = AppCompatResources.getDrawable(deliveryContext, R.drawable.bg_label_enable);
				}
				else {
					deliveryLabelDrawable = AppCompatResources.getDrawable(deliveryContext, R.drawable.bg_label_disable);
				}
				if (isDeliveryOpen) {
					deliveryTextColor = ViewDataBinding.getColorFromResource(pickupLabel, R.color.colorPrimaryDark);
				}
				else {
					deliveryTextColor = ViewDataBinding.getColorFromResource(pickupLabel, R.color.colorAccent);
				}
			}
			else {
				pickupLabelDrawable = null;
				deliveryLabelDrawable = null;
				pickupTextColor = 0;
				deliveryTextColor = 0;
			}
			if ((flags & 28L) != 0) {
				androidx.databinding.ObservableField isPersonalShopperObservable = viewModel != null
					? viewModel.isPersonalShopper : null;
				this.updateRegistration(2, isPersonalShopperObservable);
				// A null field or value becomes false, so notPersonalShopper is true and the
				// partner service label is chosen.
				boolean shopperBoolean = ViewDataBinding.safeUnbox(
					isPersonalShopperObservable != null ? (Boolean) isPersonalShopperObservable.get() : null);
				if (shopperBoolean) {
					isPersonalShopper = true;
				}
				else {
					isPersonalShopper = false;
				}
				if (shopperBoolean) {
					notPersonalShopper = false;
				}
				else {
					notPersonalShopper = true;
				}
				if ((flags & 28L) != 0) {
					if (isPersonalShopper) {
						flags = flags | 64L;
					}
					else {
						flags = flags | 32L;
					}
				}
				// serviceText shows label_personal_shopper_service for personal shoppers and
				// label_partner_service otherwise.
				if (isPersonalShopper) {
					userLevelString = serviceText.getResources().getString(
						R.string.label_personal_shopper_service);
				}
				else {
					userLevelString = serviceText.getResources().getString(
						R.string.label_partner_service);
				}
			}
			else {
				// These defaults are never applied, because the views that use them are written
				// only under mask 28.
				isPersonalShopper = false;
				notPersonalShopper = false;
				userLevelString = null;
			}
		}
		else {
			// When none of the five bits is set, no view is written below, since each later mask
			// (24 to 28) lies inside 31.
			isPersonalShopper = false;
			colorPrimayDark = 0;
			nameShopAvatarPath = null;
			phoneNumber = null;
			email = null;
			notPersonalShopper = false;
			nameShopString = null;
			infoTextString = null;
			userLevelString = null;
			name = null;
			referralCodeString = null;
			notMitra = false;
			isMitra = false;
			pickupTextColor = 0;
			deliveryTextColor = 0;
			deliveryLabelDrawable = null;
			pickupLabelDrawable = null;
		}
		// Rows 2, 6, 12 and 13 and shopLayout receive isMitra. Rows 3, 5, 8 and 9, the divider,
		// nameLayout and referralLayout receive its negation, so the two groups always get
		// opposite values. For example, with isMitra true, row2 receives true and row3 receives
		// false.
		if ((flags & 25L) != 0) {
			ViewBindingAdapter.setVisible(row2, isMitra);
			ViewBindingAdapter.setVisible(row3, notMitra);
			ViewBindingAdapter.setVisible(row5, notMitra);
			ViewBindingAdapter.setVisible(row6, isMitra);
			ViewBindingAdapter.setVisible(row8, notMitra);
			ViewBindingAdapter.setVisible(row9, notMitra);
			ViewBindingAdapter.setVisible(row12, isMitra);
			ViewBindingAdapter.setVisible(row13, isMitra);
			// A new ColorDrawable wraps the resolved colour on every pass that matches mask 25.
			toolbar.setBackground(new ColorDrawable(colorPrimayDark));
			ViewBindingAdapter.setVisible(divider, notMitra);
			ViewBindingAdapter.setVisible(nameLayout, notMitra);
			TextViewBindingAdapter.setText(infoText, infoTextString);
			ViewBindingAdapter.setVisible(referralLayout, notMitra);
			ViewBindingAdapter.setVisible(shopLayout, isMitra);
		}
		if ((flags & 24L) != 0) {
			TextViewBindingAdapter.setText(phoneText, phoneNumber);
			TextViewBindingAdapter.setText(emailText, email);
			// The avatar path comes from user.getAvatar().
			ViewBindingAdapter.loadImage(avatarImage, nameShopAvatarPath);
			TextViewBindingAdapter.setText(nameText, name);
			TextViewBindingAdapter.setText(referralText, referralCodeString);
			TextViewBindingAdapter.setText(shopNameText, nameShopString);
		}
		// Both status labels receive notPersonalShopper, while shopNameText receives
		// isPersonalShopper, so they always get opposite values.
		if ((flags & 28L) != 0) {
			TextViewBindingAdapter.setText(serviceText, userLevelString);
			ViewBindingAdapter.setVisible(pickupLabel, notPersonalShopper);
			ViewBindingAdapter.setVisible(deliveryLabel, notPersonalShopper);
			ViewBindingAdapter.setVisible(shopNameText, isPersonalShopper);
		}
		if ((flags & 26L) != 0) {
			// Values cross over here. With pickup active and delivery inactive, deliveryLabel gets
			// the enabled background and dark text, while pickupLabel gets the disabled background
			// and accent text.
			pickupLabel.setBackground(deliveryLabelDrawable);
			pickupLabel.setTextColor(deliveryTextColor);
			deliveryLabel.setBackground(pickupLabelDrawable);
			deliveryLabel.setTextColor(pickupTextColor);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 16 replaces any pending bits, since 16 alone passes every mask.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	private boolean isMitra(androidx.databinding.ObservableField isMitra, int fieldId) {
		// Only fieldId 0 (the whole observable changed) marks the bit. Other ids return false, and
		// service and isPersonalShopper below follow the same rule.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 1L;
			}
			return true;
		}
		return false;
	}

	private boolean service(androidx.databinding.ObservableField service, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 2L;
			}
			return true;
		}
		return false;
	}

	private boolean isPersonalShopper(
		androidx.databinding.ObservableField isPersonalShopper, int fieldId)
	{
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object obj) {
		boolean variableSet = true;
		// 7 is the one variable id accepted, matching notifyPropertyChanged in setViewModel. Other
		// ids return false.
		if (7 == variableId) {
			setViewModel((ProfileVm) obj);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ProfileVm viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 8 makes the next pass re-read the user and re-register all three observables
			// from the new model.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(7);
		requestRebind();
	}
}
