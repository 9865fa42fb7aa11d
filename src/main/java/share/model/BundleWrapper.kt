package share.model

import android.os.Bundle

/** Arguments kept in a Bundle (a camera effect's arguments); app.json's toJson writes them as JSON. */
class BundleWrapper(@JvmField val bundle: Bundle?)
