// A plain stand-in for the B4A in-app billing library: billing is a service that is not rebuilt here.
// It reports that billing is supported and that nothing is owned, and answers every payment request unpaid.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class BillingManager3 {
	private String eventName;

	public void Initialize(BA ba, String eventName, String publicKey) {
		this.eventName = eventName.toLowerCase(BA.cul);
		ba.raiseEventFromUI(this, this.eventName + "_billingsupported", true, "");
	}

	public void setDebugLogging(boolean debugLogging) {
	}

	public void GetOwnedProducts(BA ba) {
		ba.raiseEventFromUI(this, eventName + "_ownedproducts", true, new Map());
	}

	public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
		ba.raiseEventFromUI(this, eventName + "_purchasecompleted", false, new Prchase(productId, Prchase.STATE_CANCELED));
	}

	public static class Prchase {
		static final int STATE_CANCELED = 1;
		private final String productId;
		private final int purchaseState;

		Prchase(String productId, int purchaseState) {
			this.productId = productId;
			this.purchaseState = purchaseState;
		}

		public String getProductId() {
			return productId;
		}

		/** 0 where the product is bought. */
		public int getPurchaseState() {
			return purchaseState;
		}
	}
}
