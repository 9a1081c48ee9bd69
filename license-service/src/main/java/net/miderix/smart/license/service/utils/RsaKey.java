package net.miderix.smart.license.service.utils;

import java.util.Base64;

/**
 * RSA密钥
 *
 */
public class RsaKey {

    private byte[] publicKey;

    private byte[] privateKey;

    /**
     * 获取公钥
     *
     * @return 公钥
     */
    public byte[] getPublicKey() {
        // Returns the held array itself, not a copy.
        return publicKey;
    }

    /**
     * 设置公钥
     *
     * @param publicKey
     *            公钥
     * @return this
     */
    public RsaKey setPublicKey(String publicKey) {
        // Input is standard Base64 text. Invalid characters make the decoder throw
        // IllegalArgumentException.
        this.publicKey = Base64.getDecoder().decode(publicKey);
        return this;
    }

    /**
     * 获取私钥
     *
     * @return 私钥
     */
    public byte[] getPrivateKey() {
        return privateKey;
    }

    /**
     * 设置私钥
     *
     * @param privateKey
     *            私钥
     * @return this
     */
    public RsaKey setPrivateKey(String privateKey) {
        this.privateKey = Base64.getDecoder().decode(privateKey);
        return this;
    }
}
