package free.photoframes.garden;

/**
 * What differs between platform versions; Act_Photo picks LegacySdkHelper or ModernSdkHelper.
 */
abstract class SdkHelper {
}
