/*
 * Computes a ride fare from a cab type's pricing, the trip distance and time, surge and extra
 * charges, then derives discount and tax and exposes each piece through getters. A caller sets the
 * discount inputs first, then runs calculateFare or calculateFareWithRanges. Those methods
 * overwrite the shared fields (fareTotal, discount, taxTotal, booking and additional charges) that
 * getTotal and the other getters read afterwards. When the stored preference is_final_fare is "Y",
 * both methods take amounts from the cab type's final fare instead of pricing the trip. Every
 * calculation mutates this one instance, so its results last only until the next call.
 */
package app.fare;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.bookingnormal.ui.models.Range;
import com.telteren.core.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class FareCalculator {

    /*-- properties--*/
    private double baseFare;
    private double minimumFare;

    /**
     * Only the priced branch of calculateFare assigns these two; the final-fare branch and
     * calculateFareWithRanges leave whatever the previous call stored.
     */
    private double distanceCharge=0;
    private double timeCharge=0;
    /**
     * Pre-tax, pre-discount amount that applyDiscount and percentage taxes are computed from;
     * surge, extras and the minimum-fare floor are already folded in when it is read.
     */
    private double fareTotal;

    /**
     * Holds the list reference passed to the latest calculation; getTaxName2 and taxAmountAt index
     * into it, so one of the calculate methods must run before them.
     */
    private  List<NearByCabAPIModel.Tax> taxes;
    private double taxTotal=0;

    private double discount=0;
    private double bookingCharge=0;
    private double additionalCharge=0;

    /**
     * These three inputs are set through setters, persist across calculations and are read only by
     * applyDiscount.
     */
    private int discountType;
    private double discountValue;
    private boolean discountApplied=false;

    // discountType 1 = percentage of the fare, 2 = flat amount; never more than the fare
    private void applyDiscount()
    {
        // When discountApplied is false, discount keeps the value the caller just reset it to,
        // which is 0 at each call site shown.
        if(discountApplied)
        {
            if(discountType==1)
            {
                // Example: fareTotal 80 with discountValue 10 gives 8.
                discount=(fareTotal*(discountValue)/100);
            }
            else if(discountType==2)
            {
                discount=discountValue;
            }
            // A discountType other than 1 or 2 skips both assignments and reaches this cap
            // unchanged. Example: a flat 100 on a fare of 80 is cut to 80, so fareTotal minus
            // discount stays non-negative here.
            if(discount>fareTotal)
            {
                discount=fareTotal;
            }
        }
    }

    public double getBaseFare() {
        return baseFare;
    }

    /*----------functions----*/
    public FareCalculator calculateFare(AppPreferences appPreferences,  NearByCabAPIModel.CabType cabType, List<NearByCabAPIModel.Tax> tax,
                                        double totalMeterDistance, double estimatedTime, double surgeMultiplier
            , double extraCharges
    )
    {
        // The method returns this so a getter can be chained; every result lands in the instance
        // fields.
        taxes=tax;
        additionalCharge=extraCharges;
        // Reset because only the final-fare branch assigns a booking charge.
        bookingCharge=0;
        // The preference is read as a string defaulting to "N", so a missing key prices the trip
        // normally.
        if("Y".equalsIgnoreCase(appPreferences.getStringPref("is_final_fare", "N"))) {
            bookingCharge=cabType.getFinalFare().getBookingFee();
            taxTotal=cabType.getFinalFare().getTaxAmount();
            // The booking fee is folded into fareTotal here, so getTotal already includes it while
            // getBookingCharge reports the same amount separately; taxTotal is copied rather than
            // computed from the tax list.
            fareTotal=cabType.getFinalFare().getAmount()+cabType.getFinalFare().getBookingFee();
            discount = 0;
            applyDiscount();
            // The final fare's own discount is added after applyDiscount's cap, so the combined
            // discount can exceed fareTotal.
            discount=discount+cabType.getFinalFare().getDiscount();

        }else {
            if("Y".equalsIgnoreCase(cabType.getIsZone())){
                NearByCabAPIModel.CabType.ZonePriceModel zonePriceModel = cabType.getZonePriceModel();
                baseFare = zonePriceModel.getBase_fare();
                minimumFare = zonePriceModel.getMinimum_fare();
                fareTotal = minimumFare;
                // price_type 1 charges a fixed fare equal to the zone minimum, with no distance or
                // time component.
                if (zonePriceModel.getPrice_type() == 1) {
                    distanceCharge = 0;
                    timeCharge = 0;
                } else {
                    // Zone pricing multiplies the distance as given, with no base kilometres
                    // deducted.
                    distanceCharge = zonePriceModel.getCharge_per_kilometer() * totalMeterDistance;
                    timeCharge = zonePriceModel.getRide_time_charge() * estimatedTime;
                    fareTotal = baseFare + distanceCharge + timeCharge;
                }

            }else{
                baseFare = cabType.getBase_fare();
                minimumFare = cabType.getMinimumFare();
                if (cabType.getBaseKm() > 0) {
                    // Distance inside the base kilometres is free: 10 with baseKm 3 at 2 per unit
                    // gives a distance charge of 7 * 2 = 14.
                    totalMeterDistance -= (cabType.getBaseKm());
                }
                // A trip shorter than the base kilometres leaves a negative remainder, which is
                // charged as 0 rather than reducing the fare.
                if (totalMeterDistance > 0) {
                    distanceCharge = (totalMeterDistance) * (cabType.getChargePerKilometer());
                } else {
                    distanceCharge = 0;
                }
                timeCharge = ((cabType.getRideTimeCharge()) * (estimatedTime));
                fareTotal = baseFare + distanceCharge + timeCharge;
            }

            // Surge, extras and the minimum-fare floor apply to non-zone cab types and to zones
            // whose applySurgePrice is "Y"; other zones keep the fare computed above with no
            // floor.
            if(!"Y".equalsIgnoreCase(cabType.getIsZone()) || "Y".equalsIgnoreCase(cabType.getZonePriceModel().getApplySurgePrice())){
                double loMiminumFare = minimumFare;
                // Multipliers of 1 or less are ignored, so surge never lowers the fare. The floor
                // scales too: fare 40, minimum 50 and surge 1.5 become 60 and 75; extras of 5 make
                // them 65 and 80, and the floor lifts fareTotal to 80.
                if (surgeMultiplier > 1) {
                    fareTotal *= surgeMultiplier;
                    loMiminumFare *= surgeMultiplier;
                }
                if (extraCharges > 0) {
                    fareTotal +=extraCharges;
                    loMiminumFare+=extraCharges;
                }
                if (fareTotal < loMiminumFare) {
                    fareTotal = loMiminumFare;
                }
            }
            // The discount is taken from the floored fareTotal.
            discount = 0;
            applyDiscount();

            // A null tax list leaves taxTotal from the previous call. Type 1 taxes are percentages
            // of fareTotal before discount and other types are flat: a fare of 80 with 5% and a
            // flat 2 gives 4 + 2 = 6.
            if (taxes != null) {
                taxTotal = 0;
                for (NearByCabAPIModel.Tax tax1 : taxes) {
                    if (tax1.getTaxType() == 1) {
                        taxTotal += (fareTotal) * (tax1.getTaxValue()) / 100;
                    } else {
                        taxTotal += tax1.getTaxValue();
                    }
                }
            }

        }

        return this;

    }

    /**
     * Indexes the list from the latest calculation and fails as List.get does for a bad position.
     */
    public String getTaxName2(int pos)
    {
        return taxes.get(pos).getTaxName();
    }

    /**
     * Prices distance in tiers taken from ranges and returns a per-tier breakdown when
     * collectRange is true. The returned list is empty otherwise, and also in the final-fare
     * branch. Zone pricing and base kilometres play no part here, and distanceCharge and
     * timeCharge are left untouched.
     */
    public List<Range> calculateFareWithRanges(AppPreferences appPreferences,NearByCabAPIModel.CabType cabType, List<NearByCabAPIModel.Tax> tax,
                                        double totalMeterDistance, double estimatedTime, double surgeMultiplier
            , double extraCharges, List<Range> ranges, boolean collectRange
    )
    {
        taxes=tax;
        additionalCharge=extraCharges;
        bookingCharge=0;
        List<Range> rangeList = new ArrayList<>();
        if("Y".equalsIgnoreCase(appPreferences.getStringPref("is_final_fare", "N"))) {
            bookingCharge=cabType.getFinalFare().getBookingFee();
            taxTotal=cabType.getFinalFare().getTaxAmount();
            // Here the carried discount is subtracted inside fareTotal, and the discount field is
            // reset to 0.
            fareTotal=cabType.getFinalFare().getAmount()+cabType.getFinalFare().getBookingFee()-cabType.getFinalFare().getDiscount();
            // Because discount is zeroed and applyDiscount is not called, the discount setters
            // have no effect on this path.
            discount = 0;

        }else {
        /*
        Calculate Range wise fare
         */
            fareTotal = 0;
            baseFare = cabType.getBase_fare();
            minimumFare = cabType.getMinimumFare();

            // kmLeft is the distance still to be charged as the tiers are walked in list order.
            double kmLeft = totalMeterDistance;
            for (Range range : ranges) {
                // Each tier's lower bound is lowered by one and floored at 0, so a tier starting
                // at 1 begins at 0.
                int min = range.getMin() - 1;
                if (min < 0) {
                    min = 0;
                }

                // An open tier (null max) charges all remaining distance and ends the walk; its
                // breakdown entry records -1 as the max.
                if (range.getMax() == null) {
                    double fr = kmLeft * range.getPrice();
                    fareTotal += fr;
                    if (collectRange) {
                        Range rl = new Range((min), range.getMax() != null ? range.getMax() : -1, fr);
                        rangeList.add(rl);
                    }
                    break;
                } else {
                    // When the distance left runs past this tier's max, measured from the tier's
                    // own lower bound, only the width max - min is charged here and the rest
                    // carries on. Example: tiers 1-5 at 2 and 6-open at 1 with 8: the first
                    // charges 5 * 2 = 10 leaving 3, the second 3 * 1 = 3, so 13 before the base
                    // fare.
                    if (min + kmLeft > range.getMax()) {
                        double fr = (range.getMax() - min) * range.getPrice();
                        fareTotal += fr;
                        kmLeft = kmLeft - (range.getMax() - min);
                        if (collectRange) {
                            Range rl = new Range((min), range.getMax(), fr);
                            rangeList.add(rl);
                        }
                    } else {
                        // Everything left fits in this tier, so the walk stops; with an empty
                        // ranges list only the base fare is charged.
                        double fr = kmLeft * range.getPrice();
                        fareTotal += fr;
                        if (collectRange) {
                            Range rl = new Range((min), range.getMax(), fr);
                            rangeList.add(rl);
                        }
                        break;
                    }
                }
            }

            // The base fare is added before surge, so the multiplier below scales it along with
            // the tier charges.
            fareTotal += baseFare;

            // Unlike calculateFare, surge, extras and the minimum floor always apply here, with
            // the same arithmetic.
            double loMiminumFare= minimumFare ;
            if(surgeMultiplier>1)
            {
                fareTotal*=surgeMultiplier;
                loMiminumFare*=surgeMultiplier;
            }

            if(extraCharges>0)
            {
                fareTotal+=extraCharges;
                loMiminumFare+=extraCharges;
            }
            if(fareTotal<loMiminumFare)
            {
                fareTotal=loMiminumFare;
            }
            discount = 0;
            applyDiscount();
            // Same tax rule as in calculateFare; a null list keeps the previous taxTotal.
            if(taxes!=null) {
                taxTotal = 0;
                for (NearByCabAPIModel.Tax tax1 : taxes) {
                    if (tax1.getTaxType() == 1) {
                        taxTotal += (fareTotal) * (tax1.getTaxValue()) / 100;
                    } else {
                        taxTotal += tax1.getTaxValue();
                    }
                }
            }
        }

        return rangeList;

    }


    /**
     * The discount setters take effect only on the next calculation, since applyDiscount runs
     * inside the calculate methods.
     */
    public void setDiscountValue(double discountValue)
    {
        this.discountValue = discountValue;
    }

    public void setDiscountApplied(boolean discountApplied)
    {
        this.discountApplied = discountApplied;
    }

    public double getDiscount2()
    {
        return discount;
    }

    /**
     * Recomputes one tax from the current fareTotal by the same rule as the totals loop; after a
     * final-fare calculation taxTotal comes from the final fare instead, so these amounts need not
     * add up to it.
     */
    public double taxAmountAt(int position)
    {
        NearByCabAPIModel.Tax tax1 = taxes.get(position);
        if (tax1.getTaxType() == 1) {
            return (fareTotal) * (tax1.getTaxValue()) / 100;
        } else {
            return tax1.getTaxValue();
        }

    }


    public   double getDistanceCharge()
    {
        return distanceCharge;
    }

    public void  setDiscountType(int discountType)
    {
        this.discountType = discountType;
    }
    public double getTotal()
    {
        // Example: fareTotal 80, taxTotal 6 and discount 8 give 78.
        return fareTotal+taxTotal-discount;
    }
    public double getTotalFare()
    {
        return getTotal();
    }
    public double getBookingCharge()
    {
        return bookingCharge;
    }
    public double getAdditionalCharge()
    {
        return additionalCharge;
    }
    public double getMinimumFare() {
        return minimumFare;
    }

    public double getTaxTotal()
    {
        return taxTotal;
    }

    public double getTimeCharge() {
        return timeCharge;
    }
}
