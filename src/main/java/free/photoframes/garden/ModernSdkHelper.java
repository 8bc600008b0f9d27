package free.photoframes.garden;

/** The SdkHelper for platforms from Froyo on. */
class ModernSdkHelper extends SdkHelper {
}
