package app.tablayout

import character.CharacterStatusHelper
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import network.ApiFactory

/**
 * Callbacks shared as values.
 */
object SharedLambdas {
    /** The "out of characters" countdown ended: ask for the cards again. */
    @JvmField
    val finishEvent: () -> Unit = { CharacterStatusHelper.requestShow() }

    /**
     * Makes the S3 client of the uploads. Its host follows the server setting (ApiFactory.url),
     * with the bucket in the path. The app's own keys sit in a hidden asset that is not read here,
     * so the client signs nothing (anonymous), which the file host of this machine accepts.
     */
    @JvmField
    val createS3Client: () -> AmazonS3Client = {
        val client = AmazonS3Client(AnonymousAWSCredentials(), Region.getRegion(Regions.US_EAST_1))
        client.setEndpoint(ApiFactory.url("https://s3.amazonaws.com/"))
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        client
    }
}
