package com.zendarel.sdk.extension.identifier.tv.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密(ECB/PKCS5Padding, 密钥取前8字节), 结果Base64编码.
 * */
public class CipherUtils {

    public static String encrypt(String data, String key) throws Exception {
        // Only the first 8 UTF-8 bytes of the key are used; a shorter key throws
        // InvalidKeyException.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // PKCS5 pads to 8-byte blocks: 5 input bytes give 8 cipher bytes, which become 12 Base64
        // characters on one line.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
