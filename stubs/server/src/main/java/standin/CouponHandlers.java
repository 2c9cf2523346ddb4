package standin;

/** The stand-in's endpoints for the coupon questionnaire (issue 13). */
final class CouponHandlers {
    private CouponHandlers() {}

    static void register(Router r) {
    }
}
