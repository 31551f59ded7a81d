// Stand-in for the app's backend (which cannot be had): receipt pictures of waybills.
package standin;

import static standin.Reply.fail;
import static standin.Reply.ok;

import java.util.ArrayList;
import java.util.List;

/**
 * POST tms/api/app/driverWaybill/uploadReceipt and tms/api/app/manageWaybill/uploadReceipt
 * (CommonApi.uploadReceipt / uploadManagerReceipt, body UploadReceiptBean): the receipt pictures
 * (comma-separated URLs) of one truck (detailIndex) of a waybill replace the ones stored before.
 * Answers Response&lt;String&gt;: the stored pictures. Seed: section "receipts" of seed.json.
 */
public class ReceiptEndpoints implements Endpoints {

    /** Seed section "receipts": what the driver app and the manager app stored. */
    public static final class Receipts {
        public List<Receipt> driver = new ArrayList<>();
        public List<Receipt> manager = new ArrayList<>();
    }

    /** The app's UploadReceiptBean, as stored, with who stored it. */
    public static final class Receipt {
        public String id;
        public String detailIndex;
        public String receiptPic;
        public String longitude;
        public String latitude;
        public String uploadedBy;
    }

    public static Receipts receipts(State state) {
        Receipts r = state.section("receipts", Receipts.class);
        if (r == null) throw new IllegalStateException("seed.json has no \"receipts\" section");
        return r;
    }

    /** The receipt of waybill id, truck detailIndex in the list, or null. */
    public static Receipt find(List<Receipt> list, String id, String detailIndex) {
        for (Receipt x : list) {
            if (x.id.equals(id) && String.valueOf(x.detailIndex).equals(String.valueOf(detailIndex))) return x;
        }
        return null;
    }

    @Override
    public void register(Router r) {
        r.post("tms/api/app/driverWaybill/uploadReceipt", ctx -> upload(ctx, receipts(ctx.state()).driver));
        r.post("tms/api/app/manageWaybill/uploadReceipt", ctx -> upload(ctx, receipts(ctx.state()).manager));
    }

    private static Reply upload(Ctx ctx, List<Receipt> list) {
        State.Account user = ctx.user();
        String id = ctx.field("id");
        if (id == null || id.isEmpty()) return fail(500, "运单ID不能为空");
        String pics = ctx.field("receiptPic");
        Receipt x = find(list, id, ctx.field("detailIndex"));
        if (x == null) {
            x = new Receipt();
            x.id = id;
            x.detailIndex = ctx.field("detailIndex");
            list.add(x);
        }
        x.receiptPic = pics == null ? "" : pics;
        x.longitude = ctx.field("longitude");
        x.latitude = ctx.field("latitude");
        x.uploadedBy = user.id;
        return ok(x.receiptPic, "回单上传成功");
    }
}
