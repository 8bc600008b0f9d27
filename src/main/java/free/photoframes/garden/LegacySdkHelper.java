package free.photoframes.garden;

/** The SdkHelper for platforms before Froyo. */
class LegacySdkHelper extends SdkHelper {
}
