/*
 * Builds the activity-recognition client: createClient ignores the config and options objects and
 * hands the context, looper and both connection callbacks to zzaz with the fixed
 * "activity_recognition" label.
 */
package android.support.v4;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.location.zzaz;

public final class ActivityRecognitionClientFactory
    extends ClientApi.ClientBuilder {
  @Override
  public final ClientApi.ApiClient createClient(
      Context context,
      Looper looper,
      ClientConfig clientSettings,
      Object options,
      ApiConnection.ConnectionCallbacks callbacks,
      ApiConnection.ConnectionFailedListener listener) {
    return new zzaz(context, looper, callbacks, listener, "activity_recognition");
  }
}
