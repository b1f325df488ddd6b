/*
 * Plain mutable holder for one billing request: its item list, pending flag, purchase and
 * old-purchase parameters.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzca;

import java.util.ArrayList;

public final class BillingRequest {
  public ArrayList items;
  public boolean pending;
  public zzca purchase;
  public OldPurchaseParams state;
}
