/*
 * Turns a bitmap into a filtered copy: it reads the pixels into an ARGB int array, runs one step
 * chosen by the filter, and writes the result into a new ARGB_8888 bitmap. Most filters go through
 * colorMatrix with a 4x5 matrix, built by contrast, grayContrast, saturation or channels, or
 * written inline. Grain, vignette and sharpen work on the channels directly. Every step clamps
 * each channel to 0..255 through clamp, and every matrix here leaves alpha as it is.
 */
package com.tools.photoeditor

import android.graphics.Bitmap

import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Computes each PhotoFilter on the picture's pixels, so the effect is the same wherever the
 * picture is drawn. NONE gives the picture itself.
 */
internal object ImageFilters {

    fun apply(source: Bitmap, filter: PhotoFilter): Bitmap {
        // NONE returns the source bitmap itself, with no copy made.
        if (filter == PhotoFilter.NONE) return source
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val result = when (filter) {
            PhotoFilter.AUTO_FIX -> colorMatrix(pixels, contrast(1.2f, 10f))
            PhotoFilter.BRIGHTNESS -> colorMatrix(pixels, contrast(1f, 40f))
            PhotoFilter.CONTRAST -> colorMatrix(pixels, contrast(1.5f, 0f))
            PhotoFilter.DOCUMENTARY -> colorMatrix(pixels, grayContrast(1.3f))
            PhotoFilter.GRAIN -> grain(pixels)
            PhotoFilter.GRAY_SCALE -> colorMatrix(pixels, grayContrast(1f))
            // Saturation runs first, and the vignette then darkens its output.
            PhotoFilter.LOMISH -> vignette(colorMatrix(pixels, saturation(1.6f)), width, height)
            PhotoFilter.NEGATIVE -> colorMatrix(pixels, floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f))
            PhotoFilter.SEPIA -> colorMatrix(pixels, floatArrayOf(
                0.393f, 0.769f, 0.189f, 0f, 0f,
                0.349f, 0.686f, 0.168f, 0f, 0f,
                0.272f, 0.534f, 0.131f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f))
            PhotoFilter.SHARPEN -> sharpen(pixels, width, height)
            PhotoFilter.TEMPERATURE -> colorMatrix(pixels, channels(30f, 0f, -30f))
            PhotoFilter.TINT -> colorMatrix(pixels, channels(25f, -25f, 25f))
            PhotoFilter.CROSS_PROCESS -> colorMatrix(pixels, floatArrayOf(
                1.3f, 0f, 0f, 0f, -38f,
                0f, 1.2f, 0f, 0f, -26f,
                0f, 0f, 0.7f, 0f, 40f,
                0f, 0f, 0f, 1f, 0f))
            // This branch is not reached, because NONE has already returned above; it keeps the
            // when exhaustive.
            PhotoFilter.NONE -> pixels
        }
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(result, 0, width, 0, 0, width, height)
        return out
    }

    /** Scales each colour around the middle grey, then adds the offset. */
    private fun contrast(scale: Float, offset: Float): FloatArray {
        // t moves middle grey back to 128 before the offset is added. For CONTRAST (1.5, 0), t is
        // -64, so 128 stays 128 and 200 becomes 236. For AUTO_FIX (1.2, 10), t is -15.6, so 128
        // becomes 138.
        val t = 128f * (1f - scale) + offset
        return floatArrayOf(
            scale, 0f, 0f, 0f, t,
            0f, scale, 0f, 0f, t,
            0f, 0f, scale, 0f, t,
            0f, 0f, 0f, 1f, 0f)
    }

    /**
     * Each output channel gets the same weighted sum, so the picture turns grey. The weights add
     * to 1, so at scale 1 a grey pixel is unchanged, and at 1.3 a grey of 200 becomes 1.3*200 -
     * 38.4, about 222.
     */
    private fun grayContrast(scale: Float): FloatArray {
        val r = 0.299f * scale
        val g = 0.587f * scale
        val b = 0.114f * scale
        val t = 128f * (1f - scale)
        return floatArrayOf(
            r, g, b, 0f, t,
            r, g, b, 0f, t,
            r, g, b, 0f, t,
            0f, 0f, 0f, 1f, 0f)
    }

    /**
     * Each row sums to 1 whatever s is, so greys are unchanged while each colour moves away from
     * its grey by the factor s. With s = 1 the matrix is the identity.
     */
    private fun saturation(s: Float): FloatArray {
        val rw = 0.213f * (1f - s)
        val gw = 0.715f * (1f - s)
        val bw = 0.072f * (1f - s)
        return floatArrayOf(
            rw + s, gw, bw, 0f, 0f,
            rw, gw + s, bw, 0f, 0f,
            rw, gw, bw + s, 0f, 0f,
            0f, 0f, 0f, 1f, 0f)
    }

    /**
     * Adds a fixed amount to each channel: TEMPERATURE (30, 0, -30) turns (100, 100, 100) into
     * (130, 100, 70).
     */
    private fun channels(r: Float, g: Float, b: Float): FloatArray = floatArrayOf(
        1f, 0f, 0f, 0f, r,
        0f, 1f, 0f, 0f, g,
        0f, 0f, 1f, 0f, b,
        0f, 0f, 0f, 1f, 0f)

    /**
     * Rounds to the nearest whole number, then limits the result to a byte, so 255.6 gives 255 and
     * -3.2 gives 0.
     */
    private fun clamp(v: Float): Int = v.roundToInt().coerceIn(0, 255)

    /**
     * The rows of m produce red, green, blue and alpha in that order; within a row, the columns
     * weigh r, g, b and a, and the fifth column is an added offset. For example, NEGATIVE turns a
     * red of 200 into -200 + 255 = 55.
     */
    private fun colorMatrix(pixels: IntArray, m: FloatArray): IntArray = IntArray(pixels.size) { i ->
        val p = pixels[i]
        // ushr keeps alpha in 0..255, whereas shr would sign-extend an opaque pixel into a
        // negative value.
        val a = (p ushr 24).toFloat()
        val r = (p shr 16 and 0xff).toFloat()
        val g = (p shr 8 and 0xff).toFloat()
        val b = (p and 0xff).toFloat()
        (clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) shl 24) or
                (clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) shl 16) or
                (clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) shl 8) or
                clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14])
    }

    /** Film grain: the same noise on the three colours of a pixel, the same every time. */
    private fun grain(pixels: IntArray): IntArray {
        // A fixed seed gives the same noise sequence on each call, so a given picture always gets
        // the same grain.
        val random = Random(7)
        return IntArray(pixels.size) { i ->
            val p = pixels[i]
            // One n in -40..40 is drawn per pixel (the upper bound 41 is exclusive) and shared by
            // its three channels, so the noise stays grey. A channel of 250 with n = 30 clamps to
            // 255.
            val n = random.nextInt(-40, 41)
            (p and 0xff000000.toInt()) or
                    (clamp(((p shr 16 and 0xff) + n).toFloat()) shl 16) or
                    (clamp(((p shr 8 and 0xff) + n).toFloat()) shl 8) or
                    clamp(((p and 0xff) + n).toFloat())
        }
    }

    /** Darkens towards the corners. */
    private fun vignette(pixels: IntArray, width: Int, height: Int): IntArray {
        // maxDistance is the squared distance from the centre to a corner, so f falls from 1 at
        // the centre to 0.4 at the corners. In a 3x3 picture, maxDistance is 2: a corner gets 0.4,
        // so a channel of 200 becomes 80, and an edge middle gets 0.7.
        val cx = (width - 1) / 2f
        val cy = (height - 1) / 2f
        val maxDistance = cx * cx + cy * cy
        return IntArray(pixels.size) { i ->
            val x = i % width - cx
            val y = i / width - cy
            // A 1x1 picture has maxDistance 0, so f is set to 1 instead of dividing by zero.
            val f = if (maxDistance == 0f) 1f else 1f - 0.6f * (x * x + y * y) / maxDistance
            val p = pixels[i]
            (p and 0xff000000.toInt()) or
                    (clamp((p shr 16 and 0xff) * f) shl 16) or
                    (clamp((p shr 8 and 0xff) * f) shl 8) or
                    clamp((p and 0xff) * f)
        }
    }

    /** A 3x3 sharpening kernel; the border keeps its pixels. */
    private fun sharpen(pixels: IntArray, width: Int, height: Int): IntArray {
        // Reads come from pixels and writes go to out, so a sharpened pixel never feeds into its
        // neighbour. The border keeps the copied values, and a picture under 3 pixels wide or high
        // comes back unchanged.
        val out = pixels.copyOf()
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val i = y * width + x
                var p = pixels[i] and 0xff000000.toInt()
                for (shift in intArrayOf(16, 8, 0)) {
                    // The centre is multiplied by 5 and the four neighbours are subtracted. A flat
                    // area stays the same (5c - 4c = c), while a centre of 100 among neighbours of
                    // 80 becomes 180.
                    val c = 5 * (pixels[i] shr shift and 0xff) -
                            (pixels[i - 1] shr shift and 0xff) - (pixels[i + 1] shr shift and 0xff) -
                            (pixels[i - width] shr shift and 0xff) - (pixels[i + width] shr shift and 0xff)
                    p = p or (clamp(c.toFloat()) shl shift)
                }
                out[i] = p
            }
        }
        return out
    }
}
