// Stand-in for the scanner's scan options (not served here under this name): the fields the QR tab fills before it builds the scan intent.
package scanner;

import android.app.Activity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ScanOptionsBuilder {
    public final Activity activity;
    public Collection<String> desiredBarcodeFormats;
    public final Map<String, Object> moreExtras = new HashMap<>();
    public Class<?> captureActivity;

    public ScanOptionsBuilder(Activity activity) {
        this.activity = activity;
    }
}
