package com.facebook.ads.internal;

import java.util.Arrays;

class StreamCipher {

    final CipherTables tables;
    private char indexI;
    private char indexJ;
    private char swapTemp;
    private char[] state;

    public StreamCipher(CipherTables tables) {
        this.tables = tables;
        int len = CipherTables.INITIAL_STATE.length;
        this.state = Arrays.copyOf(CipherTables.INITIAL_STATE, len);
        this.indexI = (char) 95;
        this.indexJ = (char) 95;

        do {
            this.indexJ = CipherTables.INDEX_TABLE[this.indexJ + this.state[--this.indexI] + tables.key[this.indexI % tables.keyLength]];
            this.swapTemp = this.state[this.indexI];
            this.state[this.indexI] = this.state[this.indexJ];
            this.state[this.indexJ] = this.swapTemp;
            this.indexJ = CipherTables.INDEX_TABLE[this.indexJ + this.state[--this.indexI] + tables.key[this.indexI % tables.keyLength]];
            this.swapTemp = this.state[this.indexI];
            this.state[this.indexI] = this.state[this.indexJ];
            this.state[this.indexJ] = this.swapTemp;
            this.indexJ = CipherTables.INDEX_TABLE[this.indexJ + this.state[--this.indexI] + tables.key[this.indexI % tables.keyLength]];
            this.swapTemp = this.state[this.indexI];
            this.state[this.indexI] = this.state[this.indexJ];
            this.state[this.indexJ] = this.swapTemp;
            this.indexJ = CipherTables.INDEX_TABLE[this.indexJ + this.state[--this.indexI] + tables.key[this.indexI % tables.keyLength]];
            this.swapTemp = this.state[this.indexI];
            this.state[this.indexI] = this.state[this.indexJ];
            this.state[this.indexJ] = this.swapTemp;
            this.indexJ = CipherTables.INDEX_TABLE[this.indexJ + this.state[--this.indexI] + tables.key[this.indexI % tables.keyLength]];
            this.swapTemp = this.state[this.indexI];
            this.state[this.indexI] = this.state[this.indexJ];
            this.state[this.indexJ] = this.swapTemp;
        } while (this.indexI > '\u0000');

        this.indexJ = '\u0000';
    }

    public byte transform(byte input) {
        try {
            this.indexI = CipherTables.INDEX_TABLE[this.indexI + 1];
            this.indexJ = CipherTables.INDEX_TABLE[this.indexJ + this.state[this.indexI]];
            this.swapTemp = this.state[this.indexI];
            this.state[this.indexI] = this.state[this.indexJ];
            this.state[this.indexJ] = this.swapTemp;
            char index = (char) (this.state[CipherTables.INDEX_TABLE[this.state[this.indexI] + this.state[this.indexJ]]] + input);
            return CipherTables.OUTPUT_TABLE[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            return input;
        }
    }

}
