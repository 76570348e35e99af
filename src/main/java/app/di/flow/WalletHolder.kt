package app.di.flow

class WalletHolder {
}
